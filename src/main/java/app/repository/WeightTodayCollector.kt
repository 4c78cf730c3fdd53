/*
 * Passes each nullable weight downstream, emitting 0 whenever the upstream value is null.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector

internal class WeightTodayCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        collector.emit(value ?: 0)
    }
}
