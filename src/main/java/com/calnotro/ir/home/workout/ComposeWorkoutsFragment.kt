/*
 * Renders a workout list screen in Compose, wrapped in a modal bottom sheet that holds tag
 * filters. ComposeWorkoutsViewModel.uiState is collected with lifecycle awareness and flows down
 * through BottomSheetContent, TopBarContent and SheetBodyContent, while tag, workout and filter
 * actions go back up as view model method references. The filter icon opens the sheet, and
 * TagsScreen passes its choices to applyFilters. When the state carries a non-null filter
 * destination, the screen hands it to onWorkoutClick, which onCreateView routes to
 * WorkoutEventHandler.
 */
package com.calnotro.ir.home.workout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.home.workout.BaseHomeFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.home.tags.TagsScreen
import app.navigation2.NavDestination
import app.textfield.AppScaffold
import app.textfield.TopBar
import app.ui.tags.TagRow
import app.emptystate.WorkoutCard
import app.emptystate.EmptyWorkoutsScreen
import composeview.ComposeViewFactory
import app.model.TagCategory
import app.model.Workout
import app.setup.FragmentSetup
import com.calnotro.ir.R
import kotlinx.coroutines.launch
import workout.ui.WorkoutsUiState

class ComposeWorkoutsFragment : BaseHomeFragment() {


    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ModalBottomSheetLayoutScreen(
        viewModel: ComposeWorkoutsViewModel = viewModel(),
        onWorkoutClick: (NavDestination) -> Unit,
        onBack: () -> Unit,
    ){
        // Mirrors whether the sheet is showing, so TagsScreen gets a plain Boolean instead of
        // reading sheetState itself.
        var isSheetVisible by remember { mutableStateOf(false) }
        val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
        val coroutineScope = rememberCoroutineScope()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // The effect is keyed on the destination, so it fires once for each distinct non-null
        // value rather than on every recomposition. After navigating, it sets the view model's
        // pendingMessage to null.
        uiState?.filter?.let { date ->
            LaunchedEffect(date) {
                onWorkoutClick.invoke(date)
                viewModel.pendingMessage.value = null
            }
        }

        // Any state other than Hidden counts as visible, so both half-expanded and expanded set
        // the flag to true.
        LaunchedEffect(sheetState.currentValue) {
            isSheetVisible = sheetState.currentValue != ModalBottomSheetValue.Hidden
        }


        // The sheet reads uiState directly. If the state is null or a category is missing from
        // tags, TagsScreen receives empty lists, so the sheet can still compose before any data
        // arrives.
        ModalBottomSheetLayout(
            sheetState = sheetState,
                sheetContent = {
                    val filters = uiState?.tags
                    TagsScreen(
                        filters?.get(TagCategory.DIFFICULTY) ?: emptyList(),
                        filters?.get(TagCategory.EQUIPMENT) ?: emptyList(),
                        uiState?.selectedTagIds ?: emptyList(),
                        viewModel::applyFilters,
                        coroutineScope,
                        sheetState,
                        isSheetVisible
                    )
                },
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        ) {
            // sheetState.show() is a suspend call, so the filter button launches it in the
            // remembered coroutine scope instead of calling it from the click handler.
            BottomSheetContent(
                uiState, viewModel::onTagClick,
                viewModel::onWorkoutClick,
                { coroutineScope.launch { sheetState.show() } },
                onBack
            )
        }
    }


    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun BottomSheetContent(
        uiState: WorkoutsUiState?,
        onTagClick: (Int) -> Unit,
        onWorkoutClick: (Workout) -> Unit,
        onFilterClick :  () -> Unit,
        onBack: () -> Unit
    ) {

        // With no state yet, nothing is drawn, not even the top bar or back button.
        uiState ?: return

        AppScaffold(
            topBar = {
                TopBarContent(uiState,onBack, onFilterClick)
            }) {
            SheetBodyContent(
                uiState = uiState,
                onTagClick = onTagClick,
                onItemClick = onWorkoutClick
            )
        }
    }

    @Composable
    private fun TopBarContent(
        uiState: WorkoutsUiState,
        onBack: () -> Unit,
        onFilterClick: () -> Unit,
    ) {
        return TopBar(
            title = uiState.title,
            backIcon = R.drawable.ic_arrow_back,
            filterIcon = R.drawable.ic_filter,
            onBack = onBack,
            onFilterClick = onFilterClick
        )
    }


    @Composable
    private fun SheetBodyContent(
        uiState: WorkoutsUiState,
        onTagClick: (Int) -> Unit,
        onItemClick: (Workout) -> Unit
    ) {
        return Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
        ) {
            // The tag row and the spacers around it appear only when there is at least one sorted
            // tag, so an empty tag list leaves no gap above the grid.
            if (uiState.sortedTags.isNotEmpty()){
                Spacer(modifier = Modifier.height(15.dp))

                TagRow(
                    true,
                    false,
                    uiState.sortedTags,
                    uiState.selectedTagIds,
                    onTagClick
                )

                Spacer(modifier = Modifier.height(25.dp))
            }

            // The empty screen is drawn above the grid. The grid itself is still composed, with
            // zero items.
            if (uiState.workouts.isEmpty()){
                EmptyWorkoutsScreen()
            }

            // Two fixed columns with 16dp spacing both ways, and the scroll state is remembered
            // across recompositions.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                state = rememberLazyStaggeredGridState(),
                verticalItemSpacing = 16.dp,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The boolean argument is true for every card except the first and the last. With
                // four workouts, indices 1 and 2 get true while 0 and 3 get false. With one or two
                // workouts, every card gets false.
                itemsIndexed(uiState.workouts) { index, workout ->
                    WorkoutCard(
                        Modifier, workout.type, workout.title, workout.levelCount, workout.isLock, workout.imageUrl,
                        workout.firstTag, workout.secondTag, index != 0 && index != uiState.workouts.size - 1,
                    ) { onItemClick(workout) }
                }
            }
        }
    }


    /**
     * The window, status bar and navigation bar are set up before the Compose view is created.
     * Each destination click builds a new WorkoutEventHandler for this fragment, and back
     * navigates up.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentSetup.setUpWindow(this)
        FragmentSetup.setUpStatusBar(this)
        FragmentSetup.setUpNavigationBar(this)

        return ComposeViewFactory.create(this) {
            ModalBottomSheetLayoutScreen(
                onWorkoutClick = { destination ->
                    WorkoutEventHandler(this@ComposeWorkoutsFragment).invoke(destination)
                },
                onBack = {
                    findNavController().navigateUp()
                }
            )
        }
    }


}
