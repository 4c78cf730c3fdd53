/*
 * Turns a selected workout into at most one navigation event on a shared flow. Locked workouts
 * yield the empty destination, and corrective and challenge workouts go straight to the day
 * screen. Other categories ask the workout loader whether the workout has a single level. If it
 * does, the level loader gives the exercise list id; if not, muscle workouts go to the day screen
 * and the rest to a level bottom sheet.
 */
package app.navigation2

import app.flow.PageLoader
import app.flow.ValueLoader
import app.model.Workout
import app.model.WorkoutCategory
import core.result.Resource2.ResourceSuccess
import kotlinx.coroutines.flow.MutableSharedFlow

class WorkoutNavigationHelper(
    private val workoutRepository: ValueLoader,
    private val levelRepository: PageLoader,
) {
    /**
     * No replay or buffer: emit suspends until collectors receive the event, and the event is
     * dropped when none collect.
     */
    val navigationEvents = MutableSharedFlow<NavDestination>()

    suspend fun isSingleLevelWorkout(workoutId: Int): Boolean {
        val resource = workoutRepository(workoutId)
        // A non-success result aborts navigate with an exception before anything is emitted.
        if (resource !is ResourceSuccess) {
            throw Exception()
        } else {
            return resource.data as Boolean
        }
    }

    suspend fun navigate(
        workout: Workout,
    ) {
        if (workout.isLock) {
            navigationEvents.emit(NavDestination.EmptyDestination)
            return
        }

        val workoutId = workout.id
        val workoutType = workout.type

        when (workoutType) {
            WorkoutCategory.CORRECTIVE, WorkoutCategory.CHALLENGE -> {
                navigationEvents.emit(NavDestination.LevelDayScreenDestination(workoutId))
            }

            else -> {
                val isOneLevelWorkout = isSingleLevelWorkout(workoutId)

                if (isOneLevelWorkout) {
                    navigateToExercise(workoutId)
                } else {
                    if (workoutType == WorkoutCategory.MUSCLE) {
                        navigationEvents.emit(NavDestination.LevelDayScreenDestination(workoutId))
                    } else {
                        navigationEvents.emit(NavDestination.LevelBottomSheetDestination(workoutId))
                    }
                }
            }
        }
    }

    suspend fun navigateToExercise(levelId: Int) {
        val resource = levelRepository(levelId)
        // On failure nothing is emitted; on success the loaded value, converted to Int, becomes
        // the exercise list id.
        if (resource is ResourceSuccess) {
            val workoutId = resource.data.toInt()

            navigationEvents.emit(NavDestination.ExerciseListDestination(workoutId))
        }
    }
}
