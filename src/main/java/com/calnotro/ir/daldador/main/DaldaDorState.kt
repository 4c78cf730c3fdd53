/*
 * Models the screen's two states: no plan yet, or a plan with done and in-progress workout lists;
 * both carry an optional pending event.
 */
package com.calnotro.ir.daldador.main

import app.daldador.ui.DaldaDorEvent
import app.model.SpecializedWorkout

sealed class DaldaDorState {
    data class NotExist(
        val action: DaldaDorEvent?
    ): DaldaDorState()

    data class Exist(
        val doneSpecializedWorkouts: List<SpecializedWorkout>,
        val inProgressSpecializedWorkouts: List<SpecializedWorkout>,
        val isAllowForNextPlan: Boolean,
        val action: DaldaDorEvent?
    ): DaldaDorState()
}
