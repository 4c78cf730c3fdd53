/*
 * Reports whether any order ids exist by wrapping the repository's order id flow in
 * TokensExistFlow. An empty id list emits success false and any other list emits true; the Unit
 * parameter is unused.
 */
package app.workout.specialized

import core.result.Resource2
import app.remote.OrderRepository
import app.usecase.ProfileSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class TokensExistUseCase(
    private val specializedWorkoutRepository: OrderRepository,
    dispatcher: CoroutineDispatcher,
) : ProfileSource<Unit, Boolean>(dispatcher) {
    override fun createFlow(param: Unit): Flow<Resource2<Boolean>> {
        return TokensExistFlow(specializedWorkoutRepository.getOrderIds())
    }
}
