/*
 * Click action that passes the number 2 and TrainingLevel.BEGINNER to the supplied onSelect
 * callback.
 */
package app.home.workout

import app.model.TrainingLevel

class BeginnerWorkoutTypeAction(
    private val onSelect: (Int, TrainingLevel) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onSelect(
            2,
            TrainingLevel.BEGINNER
        )
    }
}
