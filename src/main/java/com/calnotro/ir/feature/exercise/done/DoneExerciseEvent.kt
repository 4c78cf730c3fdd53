package com.calnotro.ir.feature.exercise.done

/** Where the done screen's "done" button leads. */
enum class DoneExerciseEvent {
    /** Back to where the workout started. */
    Continue,
    /** The last level of the begin program: its congratulation. */
    Dismiss,
    /** The last level of a specialized plan: its congratulation. */
    Retry,
}
