/*
 * Shows one level's days in Compose inside a fragment. The fragment builds the compose view and
 * wires up navigation. The screen composable collects SpecializedMelveVikViewModel's
 * levelDayUiState and hands its pending actions to the fragment. The content composable draws a
 * title bar, then either a loading or error panel or the day rows with a start-workout button.
 * State flows down from the view model, and clicks flow back up as view model method references.
 * After onBack has handled an action in the Success state, onActionHandled is called.
 */
package com.calnotro.ir.level.specialiezed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.level.challenge.LevelDayUiState
import com.calnotro.ir.level.challenge.LevelDayUiState.Success
import app.model.level.LevelDayView
import composeview.ComposeViewFactory.create as createComposeView
import designsystem.AppSurface
import app.level.challenge.ChallengeLevelDayEvent
import window.setupSystemBars
import window.setupWindow
import app.home.workout.BaseHomeFragment
import com.calnotro.ir.R

class SpecializedLevelDayFragment : BaseHomeFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Window and system bar setup run on every onCreateView call, before the compose view is
        // built.
        setupWindow(this)
        setupSystemBars(this)
        // navigateUp is bound to the NavController found at composition time. The onBack lambda is
        // remembered against this fragment, so recomposition reuses one instance, and each event
        // it receives opens the level day through a new ExerciseListNavigator.
        return createComposeView(this) {
            SpecializedLevelDayScreen(
                navigateUp = findNavController()::navigateUp,
                onBack = remember(this@SpecializedLevelDayFragment) {
                    { event: ChallengeLevelDayEvent ->
                        ExerciseListNavigator(this@SpecializedLevelDayFragment).openLevelDay(event)
                    }
                },
            )
        }
    }

    @Composable
    fun SpecializedLevelDayScreen(
        navigateUp: () -> Unit,
        onBack: (ChallengeLevelDayEvent) -> Unit,
        viewModel: SpecializedMelveVikViewModel = hiltViewModel(),
    ) {
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED.
        val levelDayUiState = viewModel.levelDayUiState.collectAsStateWithLifecycle()
        if (levelDayUiState.value is Success) {
            val action = (levelDayUiState.value as Success).action
            // Hands each new action of the loaded state to the caller once.
            LaunchedEffect(action) {
                // A null action leaves the effect without calling onActionHandled. A non-null
                // action is cleared only after onBack returns. Because the effect is keyed on
                // action, clearing it restarts the effect, which then exits at once on the null.
                onBack(action ?: return@LaunchedEffect)
                viewModel.onActionHandled()
            }
        }
        SpecializedLevelDayContent(
            state = levelDayUiState.value,
            navigateUp = navigateUp,
            onDaySelected = viewModel::onLevelDayViewClick,
            onStartWorkout = viewModel::onStartWorkoutClicked,
            onRetry = viewModel::fetchSpecializedLevel,
        )
    }

    @Composable
    fun SpecializedLevelDayContent(
        state: LevelDayUiState,
        navigateUp: () -> Unit,
        onDaySelected: (LevelDayView) -> Unit,
        onStartWorkout: () -> Unit,
        onRetry: () -> Unit,
    ) {
        AppSurface(modifier = Modifier.fillMaxSize()) {
            Column {
                // The title follows the state: the loading string for LoadingState, the header
                // title for Success, and the error string for anything else.
                NavigationTopBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = when (state) {
                        is LoadingState -> stringResource(id = R.string.loading)
                        is Success -> state.challengeHeaderView.title
                        else -> stringResource(id = R.string.error)
                    },
                    screenNavigation = {
                        navigateUp()
                    },
                    backButtonIcon = MATERIAL_ICON_BACK,
                )
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The panel covers three cases: LoadingState (with isLoading true), any other
                    // non-Success state, and a Success whose melveVik is empty. In each case
                    // onRetry calls the view model's fetchSpecializedLevel.
                    if (state !is Success || state.melveVik.isEmpty()) {
                        FullTextError(
                            modifier = Modifier,
                            errorMessage = stringResource(R.string.retry),
                            isLoading = state is LoadingState,
                            error = null,
                            onRetry = onRetry,
                        )
                    } else {
                        // Rows come from challengeViews. Only the first row gets a click handler,
                        // and only when isEnabled is false. For example, isEnabled=false gives
                        // onDaySelected to index 0 and null to index 1, while isEnabled=true gives
                        // null to every row.
                        state.challengeViews.forEachIndexed { index, goal ->
                            LevelView(
                                modifier = Modifier.padding(top = 16.dp, end = 16.dp, start = 16.dp),
                                levelView = goal,
                                onDaySelected = if (state.isEnabled || index != 0) null else onDaySelected,
                                selectable = true,
                                index = index,
                                isTopView = false,
                                isGold = state.isChampion,
                                levelType = state.type,
                            )
                        }
                        // The trailing lambda is the button's click handler. It forwards to
                        // onStartWorkout, which the screen binds to the view model's
                        // onStartWorkoutClicked.
                        FabUntilScrolledNearBottom(
                            content = {
                                Text(
                                    modifier = Modifier.padding(
                                        start = 16.dp,
                                        end = 16.dp,
                                    ),
                                    text = stringResource(id = R.string.start_workout),
                                    color = MaterialTheme.colorScheme.onPrimary,
                                    style = MaterialTheme.typography.bodyMedium,
                                    maxLines = 1,
                                )
                            }
                        ) { onStartWorkout() }
                    }
                }
            }
        }
    }
}
