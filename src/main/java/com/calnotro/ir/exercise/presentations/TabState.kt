package com.calnotro.ir.exercise.presentations

import exercisestate.ExerciseUpdate
import kotlinx.coroutines.Job

/**
 * The older player's place in the level: the current exercise's [index], the move to the next step that is
 * waiting ([pendingUpdate], cancelled when the user moves on), and the [listener] told of each step.
 */
class TabState(var index: Int = 0) {
    var pendingUpdate: Job? = null
    var listener: Listener? = null

    interface Listener {
        fun onExerciseUpdate(update: ExerciseUpdate)
    }
}
