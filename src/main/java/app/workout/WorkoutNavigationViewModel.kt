/*
 * Turns a chosen workout into a navigation event. Locked workouts emit the subscription purchase
 * direction. Challenge and corrective workouts route to the challenge screen. Any other workout
 * asks the level loader whether it has a single level, and single-level ones go through
 * navigateToExercise. That method asks the exercise loader for an id and routes to the exercise
 * list. Both loaders are nullable but force-unwrapped, so each path needs its loader supplied.
 */
package app.workout

import androidx.navigation.ActionOnlyNavDirections
import app.deeplink.ExerciseRoute
import app.deeplink.LevelRoute
import app.flow.PageLoader
import app.flow.ValueLoader
import app.model.Workout
import app.model.WorkoutCategory
import com.calnotro.ir.R
import events.Event
import app.viewmodel.BaseViewModel
import core.result.Resource2

abstract class WorkoutNavigationViewModel(
    private val levelChecker: ValueLoader?,
    private val exerciseCounter: PageLoader?
) : BaseViewModel() {

    /**
     * Any non-success result throws, and the exception propagates out of navigate.
     */
    suspend fun isSingleLevelWorkout(id: Int): Boolean {
        return when (val result = levelChecker!!(id)) {
            is Resource2.ResourceSuccess -> result.data as Boolean
            else -> throw Exception()
        }
    }

    suspend fun navigate(workout: Workout) {
        if (workout.isLock) {
            subscriptionEvents.value =
                Event(ActionOnlyNavDirections(R.id.action_subscriptionPurchaseBottomSheet))
        } else {
            val workoutId = workout.id
            val workoutType = workout.type

            when (workoutType) {
                WorkoutCategory.CHALLENGE, WorkoutCategory.CORRECTIVE ->
                    routeEvents.value = Event(LevelRoute.ChallengeRoute(workoutId))

                else -> {
                    // Multi-level muscle workouts share the challenge route, and other multi-level
                    // ones go to the level type route.
                    if (isSingleLevelWorkout(workoutId)) navigateToExercise(workout)
                    else {
                        if (workoutType == WorkoutCategory.MUSCLE)
                            routeEvents.value = Event(LevelRoute.ChallengeRoute(workoutId))
                        else
                            routeEvents.value = Event(LevelRoute.LevelTypeRoute(workoutId))
                    }
                }
            }
        }
    }

    suspend fun navigateToExercise(workout: Workout) {
        val result = exerciseCounter!!(workout.id)
        if (result is Resource2.ResourceSuccess) {
            // A non-success result emits no route at all.
            val workoutId = result.data.toInt()
            routeEvents.value = Event(ExerciseRoute.ExerciseListRoute(workoutId))
        }
    }
}
