/*
 * Adapts a nullable Int flow to Int by collecting it through WeightTodayCollector on each collect
 * call.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WeightTodayFlow(
    private val levelExerciseDao: Flow<Int?>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        levelExerciseDao.collect(WeightTodayCollector(collector))
    }
}
