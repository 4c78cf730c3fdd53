/*
 * Builds the screen shown after an exercise is finished. DoneExerciseFlowScreen reads the view
 * model's state and turns each action into a navigation call. It plays a random praise sound every
 * time the screen resumes. It then passes view model callbacks into DoneExerciseContent, which
 * draws a scrolling list with a Done button fixed over it. Satisfaction clicks go through
 * SatisfactionClickHandler, so the list scrolls to the survey block after the view model is told.
 */
package com.calnotro.ir.feature.exercise.done

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.layout.systemBarsPadding
import app.components.PulseButton as Clickable
import app.constants.SoundConstants
import app.dorbenia.LevelDetailScreenContent as LevelDetailScreen
import app.exercise.done.DoNotShowRateBannerCoroutine
import app.exercise.done.DoneCallback
import app.exercise.done.DoneExerciseComposables
import app.exercise.done.DoneExerciseFlowUiState
import app.exercise.done.SatisfactionLevel as Satisfactions
import app.exercise.done.SurveyOption
import app.theme.LocalAppColors as ColorLocals
import player.rememberPlayerState
import kotlinx.coroutines.launch

@Composable
fun DoneExerciseContent(
    uiState: DoneExerciseFlowUiState,
    onSatisfactionsClick: (Satisfactions) -> Unit,
    onSatisfactionOptionUiStateClick: (SurveyOption) -> Unit,
    onCommentChange: (String) -> Unit,
    onSubmitClick: () -> Unit,
    onDoneClick: () -> Unit,
    onRateClick: () -> Unit
) {
    // The scope belongs to this composition and lets click callbacks start the suspending scroll
    // animation.
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    Box(
        modifier = (
            Modifier.fillMaxSize().background(
                color = ColorLocals.current.background,
                shape = RectangleShape
            )
        ).systemBarsPadding()
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            state = lazyListState,
            horizontalAlignment = Alignment.Start
        ) {
            // Item order matters: the satisfaction click scrolls to index 2, which is the
            // ExerciseDoneContent item (0 here, 1 the level detail). Adding an item before it
            // changes what gets scrolled to.
            item(content = DoneExerciseComposables.allWorkoutsDoneContent)

            item {
                LevelDetailScreen(uiState.levelDetail)
            }

            item {
                ExerciseDoneContent(
                    uiState = uiState,
                    onSatisfactionOptionUiStateClick = onSatisfactionOptionUiStateClick,
                    onCommentChange = onCommentChange,
                    onSubmitClick = onSubmitClick,
                    onSatisfactionsClick =
                        SatisfactionClickHandler(
                            scope = coroutineScope,
                            onSatisfactionsClick = onSatisfactionsClick,
                            listState = lazyListState
                        )
                )
            }

            // The banner comes after index 2, so showing or hiding it does not move the scroll
            // target.
            if (uiState.isShowRateUsBanner) {
                item {
                    ExerciseDoneButton(
                        onRateClick = onRateClick
                    )
                }
            }

            item(content = DoneExerciseComposables.spacerContent)
        }
        // This is declared after the LazyColumn in the same Box, so it draws on top of the list,
        // anchored to the bottom center.
        Clickable(
            modifier = Modifier
                .padding(bottom = 40.dp)
                .fillMaxWidth(0.6944f)
                .align(Alignment.BottomCenter),
            onClick = onDoneClick,
            content = DoneExerciseComposables.exerciseDoneLabelContent
        )
    }
}

@Composable
fun DoneExerciseFlowScreen(
    viewModel: DoneExercisesFlowViewModel = hiltViewModel(),
    navigateCongratulationDoneSpecializedWorkout: () -> Unit,
    navigateCongratulationDoneToTaldeVex: () -> Unit,
    navigateUp: () -> Unit
) {
    // While the state is null, the screen draws nothing.
    viewModel.uiState.collectAsStateWithLifecycle().value?.let { uiState ->
        val soundPlayer = rememberPlayerState(viewModel.player, usage = 0)

        // The effect restarts whenever actions changes. Any value other than the three handled
        // events causes no navigation.
        LaunchedEffect(uiState.actions) {
            when (uiState.actions) {
                DoneExerciseEvent.Continue -> navigateUp()
                DoneExerciseEvent.Dismiss -> navigateCongratulationDoneToTaldeVex()
                DoneExerciseEvent.Retry -> navigateCongratulationDoneSpecializedWorkout()
                else -> Unit
            }
            // This runs after every restart, including when no navigation happened.
            viewModel.pendingState.value = null
        }

        // The body runs on each resume and picks a new random gender folder and praise file from
        // the app assets. The DoneCallback value becomes the effect's pause-or-dispose result.
        LifecycleResumeEffect(soundPlayer) {
            val randomGender = SoundConstants.genderOptions.random()
            val randomPraise = SoundConstants.praiseSounds.random()
            soundPlayer.setUrl("file:///android_asset/helper_sounds/$randomGender/$randomPraise")
            soundPlayer.play()

            DoneCallback(this, soundPlayer)
        }

        // If requestRate throws, launch is never reached, so the banner stays. Exceptions thrown
        // inside the launched coroutine are not caught here, because launch returns at once.
        val onRateClick: () -> Unit = {
            try {
                viewModel.tracker.requestRate()
                viewModel.viewModelScope.launch(block = DoNotShowRateBannerCoroutine(viewModel))
            } catch (e: Exception) {
                // Failures while handling the rate action are ignored
            }
        }

        DoneExerciseContent(
            uiState = uiState,
            onSatisfactionsClick = viewModel::onSatisfactionClick,
            onSatisfactionOptionUiStateClick = viewModel::onSatisfactionOptionClick,
            onCommentChange = viewModel::onCommentChange,
            onSubmitClick = viewModel::onSubmitClick,
            onDoneClick = viewModel::onDoneClick,
            onRateClick = onRateClick
        )
    }
}
