/*
 * Passes the done flow's survey state to surveyContent: the registration state, the selected
 * option, the selected satisfaction and the comment, followed by the four callbacks. The arguments
 * are positional, and the satisfaction callback comes before the option callback, so their order
 * matters.
 */
package com.calnotro.ir.feature.exercise.done

import androidx.compose.runtime.Composable
import app.dorbenia.surveyContent
import app.exercise.done.DoneExerciseFlowUiState
import app.exercise.done.SatisfactionLevel
import app.exercise.done.SurveyOption

@Composable
fun ExerciseDoneContent(
    uiState: DoneExerciseFlowUiState,
    onSatisfactionOptionUiStateClick: (SurveyOption) -> Unit,
    onCommentChange: (String) -> Unit,
    onSubmitClick: () -> Unit,
    onSatisfactionsClick: (SatisfactionLevel) -> Unit,
) {
    surveyContent(
        uiState.surveyRegistrationState,
        uiState.selectedSurveyOption,
        uiState.selectedSatisfaction,
        uiState.comment,
        onSatisfactionsClick,
        onSatisfactionOptionUiStateClick,
        onCommentChange,
        onSubmitClick,
    )
}
