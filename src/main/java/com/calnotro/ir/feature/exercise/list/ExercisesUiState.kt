/*
 * Screen state for the exercise list: Loading until data arrives, then Success with the level
 * detail, exercises and an optional pending action.
 */
package com.calnotro.ir.feature.exercise.list

import app.model.LevelDetail
import com.calnotro.ir.model.Exercise
import kotlinx.collections.immutable.ImmutableList

sealed class ExercisesUiState {
    object Loading : ExercisesUiState()

    data class Success(
        val levelDetail: LevelDetail,
        val exercises: ImmutableList<Exercise>,
        val action: ExercisesAction?
    ) : ExercisesUiState()

}
