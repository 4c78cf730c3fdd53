package app.workout.usecase

import app.core.LevelRepository
import app.remote.NotificationSource
import kotlinx.coroutines.CoroutineDispatcher

public class RemoveWorkoutUseCase(
    private val workoutRepository: NotificationSource,
    dispatcher: CoroutineDispatcher
) : LevelRepository<Int>(dispatcher) {

    override suspend fun execute(parameters: Int) {
        workoutRepository.dismissNotification(parameters)
    }
}
