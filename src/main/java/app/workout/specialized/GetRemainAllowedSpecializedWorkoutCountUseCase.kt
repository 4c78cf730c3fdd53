/*
 * Streams how many specialized plans the user may still get, straight from the order repository's
 * count.
 */
package app.workout.specialized

import app.remote.OrderRepository
import app.usecase.ProfileSource
import core.result.Resource2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** How many more specialized plans the user's subscriptions allow. */
class GetRemainAllowedSpecializedWorkoutCountUseCase(
    private val repository: OrderRepository,
    dispatcher: CoroutineDispatcher,
) : ProfileSource<Unit, Int>(dispatcher) {
    /**
     * Each count the repository's flow emits is wrapped as a success; this mapping never emits a
     * loading or error state itself.
     */
    override fun createFlow(param: Unit): Flow<Resource2<Int>> =
        repository.getOrderCount().map { Resource2.ResourceSuccess(it) }
}
