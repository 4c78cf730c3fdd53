package app.workout.usecase

import app.common.Resource
import app.model.Workout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MostPopularWorkoutsFlow(
    private val upstream: Flow<List<Workout>>,
) : Flow<Resource.Success<List<Workout>>> {

    override suspend fun collect(collector: FlowCollector<Resource.Success<List<Workout>>>) {
        upstream.collect { collector.emit(Resource.Success(it)) }
    }
}
