/*
 * Wraps the exercises, level detail and any pending action into a Success state, turning the list
 * into an ImmutableList; nothing in the body suspends.
 */
package com.calnotro.ir.feature.exercise.list

import app.model.LevelDetail
import com.calnotro.ir.model.Exercise
import kotlinx.collections.immutable.toImmutableList

suspend fun uiStateCoroutine(
    exercises: List<Exercise>,
    levelDetail: LevelDetail,
    action: ExercisesAction?,
): ExercisesUiState = ExercisesUiState.Success(
    levelDetail = levelDetail,
    exercises = exercises.toImmutableList(), action = action
)
