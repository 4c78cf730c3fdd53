/*
 * Wraps a nullable weight flow as an Int flow. Each collect call collects the upstream anew.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WeightLatestFlow(
    private val workoutExerciseDao: Flow<Int?>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        workoutExerciseDao.collect(WeightLatestCollector(collector))
    }
}
