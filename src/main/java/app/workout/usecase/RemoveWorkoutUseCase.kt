/*
 * Forwards its Int parameter to workoutRepository.dismissNotification in one suspend call and
 * returns Unit; the dispatcher goes to the ExerciseUseCase base.
 */
package app.workout.usecase

import app.usecase.ExerciseUseCase
import app.remote.NotificationSource
import kotlinx.coroutines.CoroutineDispatcher

public class RemoveWorkoutUseCase(
    private val workoutRepository: NotificationSource,
    dispatcher: CoroutineDispatcher
) : ExerciseUseCase<Int, Unit>(dispatcher) {

    override suspend fun execute(parameters: Int) {
        workoutRepository.dismissNotification(parameters)
    }
}
