/*
 * Takes a Unit parameter and turns the workout lists from
 * workoutRepository.getUnreadNotifications() into a flow of Resource2 successes by wrapping them
 * in NewestWorkoutsFlow; the dispatcher is handed to the ProfileSource base.
 */
package app.workout.usecase

import core.result.Resource2
import app.model.Workout
import app.remote.NotificationSource
import app.usecase.ProfileSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

public class GetNewestWorkoutsUseCase(
    private val workoutRepository: NotificationSource,
    dispatcher: CoroutineDispatcher,
) : ProfileSource<Unit, List<Workout>>(
    dispatcher
) {

    override fun createFlow(
        param: Unit
    ): Flow<Resource2<List<Workout>>> = NewestWorkoutsFlow(
        upstream = workoutRepository.getUnreadNotifications()
    )
}
