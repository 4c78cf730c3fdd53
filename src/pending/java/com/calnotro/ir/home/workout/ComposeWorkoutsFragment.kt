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
import androidx.compose.foundation.lazy.staggeredgrid.items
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
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.home.tags.TagsScreen
import app.navigation2.NavDestination
import app.textfield.SnackbarHost
import app.textfield.TopBar
import app.ui.tags.TagRow
import app.ui.workout.WorkoutCard
import app.emptystate.EmptyWorkoutsScreen
import app.helpers.ComposeViewFactory
import app.model.FilterType
import app.model.Workout
import app.setup.FragmentSetup
import com.calnotro.ir.R
import kotlinx.coroutines.launch
import workout.ui.WorkoutsUiState

class ComposeWorkoutsFragment : Fragment() {

    private val list = mutableListOf<WeeklyWorkout>()

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ModalBottomSheetLayoutScreen(
        viewModel: ComposeWorkoutsViewModel = hiltViewModel(),
        onWorkoutClick: (NavDestination) -> Unit,
        onBack: () -> Unit,
    ){
        var isSheetVisible by remember { mutableStateOf(false) }
        val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
        val coroutineScope = rememberCoroutineScope()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        uiState?.filter?.let { date ->
            LaunchedEffect(date) {
                onWorkoutClick.invoke(date)
                viewModel.pendingMessage.value = null
            }
        }

        LaunchedEffect(sheetState.currentValue) {
            isSheetVisible = sheetState.currentValue != ModalBottomSheetValue.Hidden
        }


        ModalBottomSheetLayout(
            sheetState = sheetState,
                sheetContent = {
                    val filters = uiState?.filters
                    TagsScreen(
                        filters?.get(FilterType.DIFFICULTY) ?: emptyList(),
                        filters?.get(FilterType.EQUIPMENT) ?: emptyList(),
                        uiState?.selectedTagIds ?: emptyList(),
                        viewModel::applyFilters,
                        coroutineScope,
                        sheetState,
                        isSheetVisible
                    )
                },
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        ) {
            BottomSheetContent(
                uiState, viewModel::buildSelectedTagIds,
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

        uiState ?: return

        SnackbarHost(
            headerContent = {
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
            if (uiState.isDayFilterVisible){
                Spacer(modifier = Modifier.height(15.dp))

                TagRow(
                    true,
                    false,
                    uiState.tags,
                    uiState.selectedTagIds,
                    onTagClick
                )

                Spacer(modifier = Modifier.height(25.dp))
            }

            if (uiState.workouts.isEmpty()){
                EmptyWorkoutsScreen()
            }

            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                state = rememberLazyStaggeredGridState(),
                verticalItemSpacing = 16.dp,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                items(uiState.workouts) { workout ->
                    WorkoutCard(workout = workout, onClick = { onItemClick(workout) })
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentSetup.configureWindow(this)
        FragmentSetup.configureStatusBar(this)
        FragmentSetup.configureNavigationBar(this)

        return ComposeViewFactory.create(this) {
            ModalBottomSheetLayoutScreen(
                onWorkoutClick = { destination ->
                    WorkoutEventHandler(this@ComposeWorkoutsFragment).handleNavigation(destination)
                },
                onBack = {
                    findNavController().navigateUp()
                }
            )
        }
    }


}
