/*
 * Forwards each upstream list of workouts unchanged to the downstream collector, wrapped in a
 * success result; an empty list still arrives as a success.
 */
package app.workout.specialized

import core.result.Resource2
import app.model.SpecializedWorkout
import kotlinx.coroutines.flow.FlowCollector

internal class WorkoutListCollector(
    private val collector: FlowCollector<Resource2<List<SpecializedWorkout>>>
) : FlowCollector<List<SpecializedWorkout>> {
    override suspend fun emit(value: List<SpecializedWorkout>) =
        collector.emit(Resource2.ResourceSuccess(value))
}
