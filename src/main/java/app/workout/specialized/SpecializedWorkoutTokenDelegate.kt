package app.workout.specialized

import app.remote.OrderRepository
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** (The first commit names this and the tags use case both SpecializedWorkoutDelegate.) A new token for the next specialized plan, kept among the pending ones until it is allocated. */
class SpecializedWorkoutTokenDelegate(
    private val repository: OrderRepository,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<Unit, String?>(dispatcher) {
    override suspend fun execute(param: Unit): String? = repository.getOrderId()
}
