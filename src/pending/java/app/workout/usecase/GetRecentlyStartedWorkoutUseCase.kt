package app.workout.usecase

import app.common.Resource
import app.model.Workout
import app.remote.NotificationSource
import app.usecase.ProfileSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

public class GetRecentlyStartedWorkoutUseCase(
    private val workoutRepository: NotificationSource,
    dispatcher: CoroutineDispatcher,
) : ProfileSource<Unit, List<Workout>>(
    dispatcher
) {

    override fun execute(
        parameters: Unit
    ): Flow<Resource<List<Workout>>> = RecentlyStartedWorkoutFlow(
        upstream = workoutRepository.readNotifications
    )
}
