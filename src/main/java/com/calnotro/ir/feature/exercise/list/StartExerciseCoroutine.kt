/*
 * Calls levelProgress for the loaded workout, then publishes StartExercise; the cast throws unless
 * the state is already Success.
 */
package com.calnotro.ir.feature.exercise.list

suspend fun ExercisesViewModel.startExerciseCoroutine() {
    val loadedState = exerciseState.value as ExercisesUiState.Success
    levelProgress(loadedState.levelDetail.workoutId)

    loadingState.value = ExercisesAction.StartExercise(workoutLevelId = this@startExerciseCoroutine.workoutLevelId)
}
