package app.workout.specialized

import app.common.Resource2
import app.remote.OrderRepository
import app.usecase.ProfileSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class TokensExistUseCase(
    private val specializedWorkoutRepository: OrderRepository,
    dispatcher: CoroutineDispatcher,
) : ProfileSource<Unit, Resource2<Boolean>>(dispatcher) {
    override fun execute(parameters: Unit): Flow<Resource2<Boolean>> {
        return TokensExistFlow(specializedWorkoutRepository.getOrderIds())
    }
}
