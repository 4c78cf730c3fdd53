/*
 * Reduces the drag interactions from an ExerciseFilterFlow to a flag: true when a drag starts, and
 * false for any other drag interaction, such as stop or cancel.
 */
package app.exercise.search

import androidx.compose.foundation.interaction.DragInteraction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedFlagFlow(
    private val source: ExerciseFilterFlow
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { action ->
            val selected = action is DragInteraction.Start
            collector.emit(selected)
        }
    }
}
