/*
 * Click action that passes the number 3 and TrainingLevel.INTERMEDIATE to the supplied onSelect
 * callback.
 */
package app.home.workout

import app.model.TrainingLevel

class IntermediateWorkoutTypeAction(
    private val onSelect: (Int, TrainingLevel) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onSelect(
            3,
            TrainingLevel.INTERMEDIATE
        )
    }
}
