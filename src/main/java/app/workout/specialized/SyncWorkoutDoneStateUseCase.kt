/*
 * Deletes the order whose id is the input through the repository, running on the dispatcher handed
 * to the ExerciseUseCase base.
 */
package app.workout.specialized

import app.remote.OrderRepository
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class SyncWorkoutDoneStateUseCase(
    private val repository: OrderRepository,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<Int, Unit>(dispatcher) {
    override suspend fun execute(uid: Int) {
        repository.deleteOrder(uid)
    }
}
