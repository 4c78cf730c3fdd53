/*
 * Narrows an untyped stream down to drag interactions, passing each one through unchanged in order
 * and dropping every other value, nulls included.
 */
package app.exercise.search

import androidx.compose.foundation.interaction.DragInteraction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExerciseFilterFlow(
    private val source: Flow<Any?>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { action ->
            if (action is DragInteraction) {
                collector.emit(action)
            }
        }
    }
}
