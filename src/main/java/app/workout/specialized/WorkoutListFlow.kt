/*
 * Lifts a flow of workout lists into a flow of success results. Each collect subscribes to
 * upstream once and sends every emission through a new WorkoutListCollector.
 */
package app.workout.specialized

import core.result.Resource2
import app.model.SpecializedWorkout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WorkoutListFlow(private val upstream: Flow<List<SpecializedWorkout>>) :
    Flow<Resource2<List<SpecializedWorkout>>> {
    override suspend fun collect(collector: FlowCollector<Resource2<List<SpecializedWorkout>>>) {
        upstream.collect(WorkoutListCollector(collector))
    }
}
