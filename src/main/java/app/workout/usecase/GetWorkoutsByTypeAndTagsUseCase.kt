/*
 * Fetches workouts for a category and a list of tag ids in one suspend call: execute passes both
 * Params fields straight to workoutRepository.markNotifications and returns its list unchanged,
 * with the dispatcher handed to the ExerciseUseCase base.
 */
package app.workout.usecase

import app.model.Workout
import app.model.WorkoutCategory
import app.remote.NotificationSource
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

public class GetWorkoutsByTypeAndTagsUseCase(
    private val workoutRepository: NotificationSource,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<GetWorkoutsByTypeAndTagsUseCase.Params, List<Workout>>(
    dispatcher
) {

    override suspend fun execute(
        parameters: Params
    ): List<Workout> = workoutRepository.markNotifications(
        category = parameters.workoutType,
        tagIds = parameters.tagIds
    )

    public data class Params(
        val workoutType: WorkoutCategory?,
        val tagIds: List<Int>
    )
}
