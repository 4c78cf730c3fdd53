/*
 * A callback taking an item id and name that logs an exit-exercise analytics event through the
 * view model's event logger, then runs onDone.
 */
package app.exercise

import analytics.ExerciseExitEvent
import analytics.track
import com.calnotro.ir.feature.exercise.flow.ExercisesFlowViewModel

internal class ExitExerciseHandler(
    private val viewModel: ExercisesFlowViewModel,
    private val onDone: () -> Unit,
) : (Int, String) -> Unit {
    override operator fun invoke(itemId: Int, itemName: String) {
        // The event carries the numeric id as a string.
        val event = ExerciseExitEvent(
            itemId.toString(),
            itemName,
        )
        viewModel.eventLogger.track("pulse_exit_exercise", event)
        onDone()
    }
}
