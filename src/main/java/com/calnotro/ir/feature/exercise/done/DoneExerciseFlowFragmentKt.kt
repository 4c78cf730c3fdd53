package com.calnotro.ir.feature.exercise.done

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.PulseButton
import app.exercise.done.DoNotShowRateBannerCoroutine
import app.exercise.done.DoneExerciseFlowUiState
import app.exercise.done.SatisfactionLevel
import app.exercise.done.SurveyOption
import app.exercise.done.SurveyRegistrationState
import app.sound.SoundPaths
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.calnotro.ir.R
import kotlinx.coroutines.launch
import player.rememberPlayerState

@Composable
fun DoneExerciseContent(
    uiState: DoneExerciseFlowUiState,
    onSatisfactionsClick: (SatisfactionLevel) -> Unit,
    onSatisfactionOptionUiStateClick: (SurveyOption) -> Unit,
    onCommentChange: (String) -> Unit,
    onSubmitClick: () -> Unit,
    onDoneClick: () -> Unit,
    onRateClick: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Box(
        modifier = Modifier.fillMaxSize().background(color = colors.background, shape = RectangleShape)
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            state = lazyListState,
            horizontalAlignment = Alignment.Start
        ) {
            item {
                Text(stringResource(R.string.label_all_workouts_done), Modifier.padding(top = 40.dp), color = colors.textPrimary, style = typography.heading)
            }

            item {
                // the level: its title, minutes and calories
                val level = uiState.levelDetail
                Text("${level.workoutTitle} - ${level.levelTitle}", Modifier.padding(top = 16.dp), color = colors.textPrimary, style = typography.text15Bold)
                Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                    Text(stringResource(R.string.format_minutes, level.totalTime), color = colors.textSecondary, style = typography.text14Medium)
                    Text(stringResource(R.string.format_calorie, level.calorie), color = colors.textSecondary, style = typography.text14Medium)
                }
            }

            item {
                val onSatisfaction = SatisfactionClickHandler(coroutineScope, onSatisfactionsClick, lazyListState)
                Text(stringResource(R.string.label_survey_question), Modifier.padding(top = 24.dp), color = colors.textPrimary, style = typography.text15Bold)
                Row(Modifier.padding(vertical = 16.dp), horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                    SatisfactionLevel.all.forEach { satisfaction ->
                        Icon(
                            painter = painterResource(id = satisfaction.iconId),
                            contentDescription = satisfaction.name,
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickable { onSatisfaction(satisfaction) }
                                // Once a level is chosen, the other levels are dimmed
                                .alpha(if (uiState.selectedSatisfaction != null && uiState.selectedSatisfaction != satisfaction) 0.5f else 1f),
                            tint = Color.Unspecified
                        )
                    }
                }
            }

            if (uiState.selectedSatisfaction != null) {
                item {
                    when (uiState.surveyRegistrationState) {
                        SurveyRegistrationState.Submitted ->
                            Text(stringResource(R.string.label_comment_submitted), Modifier.padding(16.dp), color = colors.success, style = typography.text15Regular)
                        else -> {
                            uiState.selectedSurveyOption.forEach { (option, isSelected) ->
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Checkbox(checked = isSelected, onCheckedChange = { onSatisfactionOptionUiStateClick(option) })
                                    Text(stringResource(option.titleId), color = colors.textPrimary, style = typography.text14Medium)
                                }
                            }
                            OutlinedTextField(
                                value = uiState.comment,
                                onValueChange = onCommentChange,
                                modifier = Modifier.fillMaxWidth(),
                                placeholder = { Text(stringResource(R.string.hint_write_comment)) },
                            )
                            PulseButton(
                                onClick = onSubmitClick,
                                modifier = Modifier.padding(top = 12.dp),
                                enabled = uiState.surveyRegistrationState == SurveyRegistrationState.NotSubmit,
                            ) { Text(stringResource(R.string.label_submit_comment)) }
                        }
                    }
                }
            }

            if (uiState.isShowRateUsBanner) {
                item {
                    Row(
                        Modifier.padding(top = 24.dp).fillMaxWidth().background(colors.cardBackground, RectangleShape).padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(stringResource(R.string.label_rate_us_banner), Modifier.weight(1f), color = colors.textPrimary, style = typography.text14Medium)
                        TextButton(onClick = onRateClick) { Text(stringResource(R.string.label_rate_us)) }
                    }
                }
            }

            item { Spacer(Modifier.height(120.dp)) }
        }
        PulseButton(
            modifier = Modifier
                .padding(bottom = 40.dp)
                .fillMaxWidth(0.6944f)
                .align(Alignment.BottomCenter),
            onClick = onDoneClick,
        ) { Text(stringResource(R.string.label_exercise_done)) }
    }
}

@Composable
fun DoneExerciseFlowScreen(
    viewModel: DoneExercisesFlowViewModel = viewModel(),
    navigateCongratulationDoneSpecializedWorkout: () -> Unit,
    navigateCongratulationDoneToTaldeVex: () -> Unit,
    navigateUp: () -> Unit
) {
    viewModel.uiState.collectAsStateWithLifecycle().value?.let { uiState ->
        val soundPlayer = rememberPlayerState(viewModel.player, usage = 0)

        LaunchedEffect(uiState.actions) {
            when (uiState.actions) {
                DoneExerciseEvent.Continue -> navigateUp()
                DoneExerciseEvent.Dismiss -> navigateCongratulationDoneToTaldeVex()
                DoneExerciseEvent.Retry -> navigateCongratulationDoneSpecializedWorkout()
                else -> Unit
            }
            viewModel.pendingState.value = null
        }

        LifecycleResumeEffect(soundPlayer) {
            // a word of praise in the helper voice
            val randomGender = SoundPaths.genders.random()
            soundPlayer.setUrl("file:///android_asset/helper_sounds/$randomGender/well_done.mp3")
            soundPlayer.play()

            onPauseOrDispose { soundPlayer.pause() }
        }

        val onRateClick: () -> Unit = {
            viewModel.viewModelScope.launch(block = DoNotShowRateBannerCoroutine(viewModel))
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
