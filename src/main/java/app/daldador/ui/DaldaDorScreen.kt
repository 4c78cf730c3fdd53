/*
 * Shows specialized workout plans in Compose, driven by the state flow of a DaldaDorViewModel.
 * DaldaDorScreen collects that state, runs each one-shot event it carries inside a LaunchedEffect,
 * and then shows either the tabbed plan list (Exist) or the locked view (NotExist). In the list,
 * one PagerState is shared by the tab row and the horizontal pager, so tapping a tab and swiping a
 * page stay in step. The floating add button reads isAllowForNextPlan to choose between adding a
 * plan and opening the locked-plan path. A restart confirmation dialog is kept in local remembered
 * state, outside the view model.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package app.daldador.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import com.calnotro.ir.daldador.main.DaldaDorState
import com.calnotro.ir.daldador.main.DaldaDorViewModel
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import com.calnotro.ir.R
import emptystate.EmptyListMessage
import kotlinx.coroutines.launch
import app.model.SpecializedWorkout
import app.textfield.AppScaffold
import app.theme.LocalAppColors

@Composable
fun DaldaDorScreen(
    model: DaldaDorViewModel = hiltViewModel(),
    levelClick: (Int) -> Unit,
    navigateToHome: () -> Unit,
    selectDaldaDor: (Int) -> Unit,
) {

    // A null state renders nothing at all, because every branch below sits inside the null check.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Despite its name, this flag shows the AlertDialog below, not a bottom sheet. It is set only
    // by the NavigateToOpenConfirmDialog event.
    var isBottomSheetVisible by remember { mutableStateOf(false) }
    // Plan id remembered for the bottom sheet confirmation
    var selectedPlanId by remember { mutableStateOf(0) }

    // Copying the delegated property into a local val lets the null check and the is-checks below
    // smart-cast it, which Kotlin does not allow on a by-delegated property.
    val currentState = state
    if (currentState != null) {
        // The dialog is drawn on top of whichever state branch follows. The confirm button hides
        // the dialog first and then runs the action built from the remembered selectedPlanId.
        if (isBottomSheetVisible) {
            // restarting a done plan is confirmed first
            AlertDialog(
                onDismissRequest = { isBottomSheetVisible = false },
                text = { Text(stringResource(R.string.msg_restart_specialized_plan)) },
                confirmButton = {
                    TextButton(onClick = ConfirmDaldaDorAction(mutableStateOf(true), model, mutableStateOf(selectedPlanId)).let { confirm ->
                        { isBottomSheetVisible = false; confirm() }
                    }) { Text(stringResource(R.string.label_restart)) }
                },
            )
        }

        when (currentState) {
            is DaldaDorState.Exist -> {
                val event = currentState.action
                // Keyed on the event, so the block runs again only when a different event object
                // arrives, not on each recomposition.
                LaunchedEffect(event) {
                    when (event) {
                        is DaldaDorEvent.NavigateToAddDaldaDor -> navigateToHome()
                        is DaldaDorEvent.NavigateToSpecializedLevel -> levelClick(event.workoutId)
                        is DaldaDorEvent.NavigateToLockedDaldaDorBottomSheet -> selectDaldaDor(event.workoutId)
                        is DaldaDorEvent.NavigateToOpenConfirmDialog -> {
                            // The plan id is stored before the flag is raised, so the dialog's
                            // confirm action is built with this id.
                            selectedPlanId = event.workoutId
                            isBottomSheetVisible = true
                        }
                        else -> Unit
                    }
                    // This runs after every branch, including the else branch, so any event in the
                    // state is cleared once it has been handled.
                    model.uiStateFlow.value = null
                }
                // The three click callbacks are all built from the same model instance.
                DaldaDorScaffold(currentState,
                    onDaldaDorItemClick = SpecializedItemClickReference(model),
                    onAddSpecializedClick = AddDaldaDorReference(model),
                    showBottomSheet = ShowLockedPlanReference(model))
            }

            is DaldaDorState.NotExist -> {
                val event = currentState.action
                LaunchedEffect(event) {
                    // NotExist events go to a separate navigation helper, which gets only
                    // navigateToHome and not the other navigation lambdas.
                    DaldaDorNavigationEffect(event, model, navigateToHome)
                }
                // The locked view's plan click uses the same AddDaldaDorReference as the add
                // button on the list.
                DaldaDorLocked(
                    onPlanClick = AddDaldaDorReference(model)
                )
            }

            else -> {
            }
        }
    }
}

@Composable
private fun DaldaDorScaffold(
    state: DaldaDorState.Exist,
    onDaldaDorItemClick: (specializedWorkoutId: Int, isInProgress: Boolean) -> Unit,
    onAddSpecializedClick: () -> Unit,
    showBottomSheet: () -> Unit
) {

    // The top bar is left empty, so the tab row at the top of the content comes first.
    AppScaffold(modifier = Modifier.fillMaxSize(),

        topBar = {},

        content = { paddingValue ->

            DaldaDorContent(
                state = state,
                paddingValues = paddingValue,
                onDaldaDorItemClick = onDaldaDorItemClick,
                onAddSpecializedClick = onAddSpecializedClick,
                showBottomSheet = showBottomSheet
            )
        })
}

@Composable
fun DaldaDorContent(
    state: DaldaDorState.Exist,
    paddingValues: PaddingValues,
    onDaldaDorItemClick: (specializedWorkoutId: Int, isInProgress: Boolean) -> Unit,
    onAddSpecializedClick: () -> Unit,
    showBottomSheet: () -> Unit
) {
    // The page count is fixed at 2. It must match the two titles in TabLayout and the two branches
    // in DaldaDorPager, or the indicator lookup and page rendering fall out of step.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { 2 })

    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
    ) {
        // The tab row and the pager get the same pagerState. A tab click scrolls the pager, and a
        // swipe moves the selected tab and its indicator.
        TabLayout(pagerState)

        DaldaDorPager(
            pagerState = pagerState,
            state = state,
            onDaldaDorItemClick = onDaldaDorItemClick,
            onAddSpecializedClick = onAddSpecializedClick,
            showBottomSheet = showBottomSheet
        )
    }

}

@Composable
fun TabLayout(pagerState: PagerState) {

    val titles = listOf(
        R.string.label_in_progress,
        R.string.label_done_specialized_plan
    )

    // animateScrollToPage is a suspend function, so tab clicks launch it in a scope tied to this
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // The indicator looks up tabPositions[currentPage]. That index stays in range only while the
    // page count is no larger than the number of titles.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        backgroundColor = LocalAppColors.current.background,
        contentColor = LocalAppColors.current.primaryText,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                height = 2.dp,
                color = LocalAppColors.current.accent
            )
        },
        divider = {}
    ) {
        // The index is used for both the selection test and the title lookup. The forEachIndexed
        // element itself is ignored.
        titles.forEachIndexed { index, _ ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(index)
                    }
                }
            ) {
                // Only the title of the current page is bold, so the tab text follows swipes as
                // well as clicks.
                Text(
                    text = stringResource(id = titles[index]),
                    fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}

@Composable
fun DaldaDorPager(
    pagerState: PagerState,
    state: DaldaDorState.Exist,
    onDaldaDorItemClick: (specializedWorkoutId: Int, isInProgress: Boolean) -> Unit,
    onAddSpecializedClick: () -> Unit,
    showBottomSheet: () -> Unit
) {

    Box {
        // The Box lets the add button float over the pager instead of taking space in the layout.
        HorizontalPager(
            state = pagerState, modifier = Modifier.fillMaxSize(),
        ) { page ->
            // Page 0 lists in-progress plans, page 1 the finished ones
            when (page) {
                // Page 0 passes isDone false with the in-progress list. Page 1 passes isDone true
                // with the done list.
                0 -> {
                    DaldaDorItems(
                        false,
                        state.inProgressSpecializedWorkouts,
                        onDaldaDorItemClick
                    )
                }

                1 -> {
                    DaldaDorItems(
                        true,
                        state.doneSpecializedWorkouts,
                        onDaldaDorItemClick
                    )

                }
            }
        }

        // With isAllowForNextPlan true, a tap adds a plan; otherwise it calls showBottomSheet. The
        // button is pinned bottom-start with 24dp padding.
        FloatingActionButton(
            onClick = {
                if (state.isAllowForNextPlan) {
                    onAddSpecializedClick()
                } else {
                    showBottomSheet()
                }
            },
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(24.dp),
            backgroundColor = LocalAppColors.current.primary
        ) {
            Icon(painter = painterResource(R.drawable.ic_add_plan), contentDescription = null)
        }
    }
}

@Composable
fun DaldaDorItems(
    isDone: Boolean,
    specializedWorkout: List<SpecializedWorkout>,
    onDaldaDorItemClick: (specializedWorkoutId: Int, isInProgress: Boolean) -> Unit
) {

    // For an empty list, the first message depends on isDone (done vs in-progress). The second
    // line, about the plus icon, is the same for both pages.
    if (specializedWorkout.isEmpty()) {
        EmptyListMessage(
            if (isDone) {
                stringResource(id = R.string.label_not_have_done_specialized_plan)
            } else {
                stringResource(id = R.string.label_not_have_in_progress_specialized_plan)
            },
            stringResource(id = R.string.label_to_get_new_specialized_plan_click_on_plus_icon)
        )
    } else {
        LazyColumn(
            modifier = Modifier
                .padding(start = 15.dp, top = 20.dp, end = 15.dp)
                .fillMaxSize()
        ) {
            // Items are keyed by workout.id so rows keep their identity across updates. Ids must
            // be unique within one list, because Compose rejects duplicate keys in a lazy list.
            // The item callback forwards both arguments unchanged: the second, called isNew here,
            // arrives as isInProgress.
            itemsIndexed(specializedWorkout, key = { _, workout ->
                workout.id
            }) { _, workout ->

                DaldaDorItem(
                    isdone = isDone,
                    specializedWorkout = workout,
                    onDaldaDorItemClick = { specializedWorkoutId, isNew ->
                        onDaldaDorItemClick(specializedWorkoutId, isNew)
                    }
                )
            }
        }
    }

}
