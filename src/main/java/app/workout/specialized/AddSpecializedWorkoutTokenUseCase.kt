package app.workout.specialized

import app.remote.OrderRepository
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** Keeps a token among the pending ones (a plan paid for but not allocated yet). */
class AddSpecializedWorkoutTokenUseCase(
    private val repository: OrderRepository,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<String, Unit>(dispatcher) {
    override suspend fun execute(param: String) = repository.cancelOrder(param)
}
