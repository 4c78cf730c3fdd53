package com.calnotro.ir.exercise.presentations

import exercisestate.ExerciseUpdate
import kotlinx.coroutines.Job

/**
 * The older player's place in the level: the current exercise's [index], the move to the next step that is
 * waiting ([pendingUpdate], cancelled when the user moves on), the [listener] told of each step and the [navigator]
 * that moves back.
 */
class TabState(var index: Int = 0) {
    var pendingUpdate: Job? = null
    var listener: Listener? = null

    /** The step's place (the count screen's name for [index]), and who moves back a step. */
    val position: Int get() = index
    var navigator: Navigator? = null

    fun interface Navigator {
        fun previous()
    }

    interface Listener {
        fun onExerciseUpdate(update: ExerciseUpdate)
    }
}
