package app.workout.specialized

import app.remote.OrderRepository
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** The specialized plan's last day is done: the plan is marked done (its done state is then synced to the server). */
class CompleteSpecializedWorkoutUseCase(
    private val repository: OrderRepository,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<Int, Unit>(dispatcher) {
    override suspend fun execute(param: Int) {
        repository.placeOrder(param)
    }
}
