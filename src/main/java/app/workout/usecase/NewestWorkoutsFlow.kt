/*
 * Wraps each workout list from upstream in Resource2.ResourceSuccess as it arrives; every collect
 * re-collects upstream, and upstream exceptions reach the collector unwrapped.
 */
package app.workout.usecase

import core.result.Resource2
import app.model.Workout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewestWorkoutsFlow(
    private val upstream: Flow<List<Workout>>
) : Flow<Resource2.ResourceSuccess<List<Workout>>> {

    override suspend fun collect(collector: FlowCollector<Resource2.ResourceSuccess<List<Workout>>>) {
        upstream.collect { collector.emit(Resource2.ResourceSuccess(it)) }
    }
}
