package app.workout.specialized

import app.remote.OrderRepository
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** Drops a token from the pending ones once the server has answered for it. */
class ClearSpecializedWorkoutTokenUseCase(
    private val repository: OrderRepository,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<String, Unit>(dispatcher) {
    override suspend fun execute(param: String) = repository.updateOrder(param)
}
