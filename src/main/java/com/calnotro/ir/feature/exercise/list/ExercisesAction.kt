/*
 * Screen actions: open an exercise bottom sheet by index, or start a workout level.
 */
package com.calnotro.ir.feature.exercise.list

sealed class ExercisesAction {

    data class OpenExercisesContentBottomSheet(
        val index: Int
    ) : ExercisesAction()


    data class StartExercise(val workoutLevelId: Int) : ExercisesAction()
}
