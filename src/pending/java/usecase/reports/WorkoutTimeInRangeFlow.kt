package usecase.reports

import app.model.WorkoutTimeInDay
import app.repository.DailyWorkoutTimeFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class WorkoutTimeInRangeFlow(
    private val upstream: DailyWorkoutTimeFlow
) : Flow<Resource.Success<List<WorkoutTimeInDay>>> {

    override suspend fun collect(collector: FlowCollector<Resource.Success<List<WorkoutTimeInDay>>>) {
        upstream.collect(WorkoutTimeInRangeCollector(collector))
    }

    private class WorkoutTimeInRangeCollector<T>(
        private val downstream: FlowCollector<Resource.Success<List<WorkoutTimeInDay>>>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            downstream.emit(Resource.Success(value as List<WorkoutTimeInDay>))
        }
    }
}
