/*
 * The exercise is wrapped in a private NavDirections with a fixed action id, and callers only ever
 * see the interface that the companion returns.
 */
package navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.calnotro.ir.R
import com.calnotro.ir.model.Exercise

/** The older search screen's action: open the picked exercise (argument `exercise`). */
class SearchExercisesFragmentDirections private constructor() {
    private class ToExercise(val exercise: Exercise) : NavDirections {
        override val actionId: Int get() = R.id.toExercise
        /**
         * A new Bundle is built on each read, with the exercise under the key "exercise".
         */
        override val arguments get() = bundleOf("exercise" to exercise)
    }

    companion object {
        fun toExercise(exercise: Exercise): NavDirections = ToExercise(exercise)
    }
}
