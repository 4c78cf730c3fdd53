package app.workout.specialized

import app.remote.OrderRepository
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** Allocates the specialized plan that a token pays for on the server and stores it. */
class AllocateSpecializedWorkoutUseCase(
    private val repository: OrderRepository,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<String, Unit>(dispatcher) {
    override suspend fun execute(param: String) = repository.setOrderId(param)
}
