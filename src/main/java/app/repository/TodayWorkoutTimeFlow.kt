/*
 * Re-emits every source value divided by 60, with one emission for each source emission.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TodayWorkoutTimeFlow(private val source: Flow<Int>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(object : FlowCollector<Int> {
            // Integer division truncates, so 119 gives 1 and 59 gives 0.
            override suspend fun emit(value: Int) {
                // seconds to minutes
                collector.emit(value / 60)
            }
        })
    }
}
