/*
 * Builds the initial flag for a page: true only when index is 0 and the exercise is timed, so
 * index 0 timed gives true and index 2 timed gives false.
 */
package app.exercise

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.calnotro.ir.model.Exercise

internal class TimeExerciseCheck(
    private val index: Int,
    private val exercise: Exercise,
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(index == 0 && exercise.isTimeExercise)
    }
}
