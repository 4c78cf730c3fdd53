/*
 * Turns DailyWorkoutTimeFlow into a flow of ResourceSuccess lists by collecting it through a
 * private collector that wraps each value before passing it downstream.
 */
package usecase.reports

import app.model.WorkoutTimeInDay
import app.repository.DailyWorkoutTimeFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import core.result.Resource2 as Resource

class WorkoutTimeInRangeFlow(
    private val upstream: DailyWorkoutTimeFlow
) : Flow<Resource.ResourceSuccess<List<WorkoutTimeInDay>>> {

    /**
     * Each collection of this flow collects the upstream anew and ends when the upstream ends.
     */
    override suspend fun collect(collector: FlowCollector<Resource.ResourceSuccess<List<WorkoutTimeInDay>>>) {
        upstream.collect(WorkoutTimeInRangeCollector(collector))
    }

    private class WorkoutTimeInRangeCollector<T>(
        private val downstream: FlowCollector<Resource.ResourceSuccess<List<WorkoutTimeInDay>>>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            downstream.emit(Resource.ResourceSuccess(value as List<WorkoutTimeInDay>))
        }
    }
}
