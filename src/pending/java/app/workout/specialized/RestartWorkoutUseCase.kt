package app.workout.specialized

import app.remote.OrderRepository
import app.repository.WorkoutProgressRepositoryImpl
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class RestartWorkoutUseCase(
    private val specializedWorkoutRepository: OrderRepository,
    private val timer: WorkoutProgressRepositoryImpl,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<Int, Unit>(dispatcher) {
    override suspend fun execute(workoutId: Int) {
        timer.subscriptions.refresh(workoutId)
        specializedWorkoutRepository.confirmOrder(workoutId)
    }
}
