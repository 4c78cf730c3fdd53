/*
 * Supplies the workout list as a flow of success results by wrapping the repository's order state
 * flow in WorkoutListFlow. The Unit parameter is unused, and this layer only produces success
 * results.
 */
package app.workout.specialized

import core.result.Resource2
import app.model.SpecializedWorkout
import app.remote.OrderRepository
import app.usecase.ProfileSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class WorkoutListUseCase(
    private val repository: OrderRepository,
    dispatcher: CoroutineDispatcher
) : ProfileSource<Unit, List<SpecializedWorkout>>(dispatcher) {
    override fun createFlow(param: Unit): Flow<Resource2<List<SpecializedWorkout>>> {
        return WorkoutListFlow(repository.getOrderState())
    }
}
