/*
 * Deletes the level rows stored for the given workout id through the DAO, then confirms the order
 * with that same id through the repository, returning nothing.
 */
package app.workout.specialized

import app.remote.OrderRepository
import app.data.WorkoutLevelDao
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class RestartWorkoutUseCase(
    private val specializedWorkoutRepository: OrderRepository,
    private val timer: WorkoutLevelDao,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<Int, Unit>(dispatcher) {
    override suspend fun execute(workoutId: Int) {
        timer.deleteByWorkoutId(workoutId)
        specializedWorkoutRepository.confirmOrder(workoutId)
    }
}
