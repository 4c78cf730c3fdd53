package app.workout.specialized

import app.remote.OrderRepository
import app.usecase.ProfileSource
import core.result.Resource2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The tokens of the specialized plans that are paid for and not allocated yet. */
class GetSpecializedWorkoutTokensUseCase(
    private val repository: OrderRepository,
    dispatcher: CoroutineDispatcher,
) : ProfileSource<Unit, List<String>>(dispatcher) {
    override fun createFlow(param: Unit): Flow<Resource2<List<String>>> =
        repository.getOrderIds().map { Resource2.ResourceSuccess(it) }
}
