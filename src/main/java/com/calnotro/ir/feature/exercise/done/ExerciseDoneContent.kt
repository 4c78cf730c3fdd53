package com.calnotro.ir.feature.exercise.done

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import components.surveyContent
import kotlinx.coroutines.CoroutineScope
import app.exercise.done.DoneExerciseFlowUiState
import app.exercise.done.SatisfactionLevel
import app.exercise.done.SurveyOption

fun ExerciseDoneContent(
    uiState: DoneExerciseFlowUiState,
    onItemSelect: (SurveyOption) -> Unit,
    onUriClick: (String) -> Unit,
    onDone: () -> Unit,
    scope: CoroutineScope,
    onSatisfactionsClick: (SatisfactionLevel) -> Unit,
    listState: LazyListState,
): @Composable LazyItemScope.() -> Unit = {
    val handler = SatisfactionClickHandler(scope, onSatisfactionsClick, listState)

    surveyContent(
        uiState.levelDetail,
        uiState.actions,
        uiState.satisfaction,
        uiState.comment,
        handler,
        onItemSelect,
        onUriClick,
        onDone,
    )
}
