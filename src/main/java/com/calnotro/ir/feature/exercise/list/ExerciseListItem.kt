/*
 * Composable that shows the calorie, total time and exercise count of a successful state's level
 * detail in a stats row, followed by a full-width 16 dp gap.
 */
package com.calnotro.ir.feature.exercise.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.exercise.list.StatsRow

@Composable
internal fun ExerciseListItem(uiState: ExercisesUiState.Success) {
   val levelDetail = uiState.levelDetail
   StatsRow(levelDetail.calorie, levelDetail.totalTime, levelDetail.exerciseCount)
   Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
}
