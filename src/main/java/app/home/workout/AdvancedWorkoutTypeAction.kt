/*
 * Click action that passes the number 4 and TrainingLevel.ADVANCED to the supplied onSelect
 * callback.
 */
package app.home.workout

import app.model.TrainingLevel

class AdvancedWorkoutTypeAction(
    private val onSelect: (Int, TrainingLevel) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onSelect(
            4,
            TrainingLevel.ADVANCED
        )
    }
}
