/*
 * Maps each workout row to a Workout, passing true only when the subscription state is Subscribed
 * and false for every other state. The list order is kept.
 */
package app.repository

import app.course.model.WorkoutWithTagEntities
import app.mapper.toWorkout
import app.model.SubscriptionState
import app.model.Workout

internal class CombineWorkoutSubscription :
    suspend (List<WorkoutWithTagEntities>, SubscriptionState) -> List<Workout> {

    override suspend fun invoke(
        workouts: List<WorkoutWithTagEntities>,
        subscriptionStatus: SubscriptionState,
    ): List<Workout> {
        val status = subscriptionStatus
        return workouts.map { it.toWorkout(status is SubscriptionState.Subscribed) }
    }
}
