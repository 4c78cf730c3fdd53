package app.workout

import a7.ActionOnlyNavDirections
import app.deeplink.ExerciseRoute
import app.deeplink.LevelRoute
import app.flow.PageLoader
import app.flow.ValueLoader
import app.model.Workout
import app.model.WorkoutCategory
import com.calnotro.ir.R
import events.Event
import vl.BaseViewModel
import yg.Resource2

abstract class WorkoutNavigationViewModel(
    private val levelChecker: ValueLoader<Int, Boolean>,
    private val exerciseCounter: PageLoader<Int>
) : BaseViewModel() {

    suspend fun isSingleLevelWorkout(id: Int): Boolean {
        return when (val result = levelChecker.load(id)) {
            is Resource2.Success -> result.data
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
        val result = exerciseCounter.load(workout.id)
        if (result is Resource2.Success) {
            val workoutId = result.data.toInt()
            routeEvents.value = Event(ExerciseRoute.ExerciseListRoute(workoutId))
        }
    }
}
