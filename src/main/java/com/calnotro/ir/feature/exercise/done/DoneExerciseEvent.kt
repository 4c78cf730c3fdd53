/*
 * The three outcomes the done screen can ask navigation to take.
 */
package com.calnotro.ir.feature.exercise.done

sealed class DoneExerciseEvent {
    object Retry : DoneExerciseEvent()
    object Dismiss : DoneExerciseEvent()
    object Continue : DoneExerciseEvent()
}
