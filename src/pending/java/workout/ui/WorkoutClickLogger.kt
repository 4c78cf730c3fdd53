/*
 * Handles a workout tap by logging a filter-and-type event and a workout selection event, then
 * asking the workout use case to navigate to it. All three steps share one try block, so an
 * exception from either logging call skips navigation.
 */
package workout.ui

import app.analytics.AnalyticsTracker
import app.analytics.ExerciseExitEvent
import app.model.Workout
import com.calnotro.ir.home.workout.ComposeWorkoutsViewModel
import kotlin.coroutines.cancellation.CancellationException

private suspend fun ComposeWorkoutsViewModel.logWorkoutClick(workout: Workout) {

        try {

            AnalyticsTracker.logEvent(
                eventLogger,
                "filter_and_type_workouts",
                ExerciseExitEvent(
                    exerciseTitle = workout.title,
                    exerciseId = workout.id.toString(),
                    exerciseLevelId = workout.type.toString(),
                    firstTag = workout.firstTag?.title ?: "",
                    secondTag = workout.secondTag?.title ?: ""
                )

            )

            AnalyticsTracker.logWorkoutSelection(
                eventLogger,
                workout.id.toString(),
                workout.title,
                workout.type.name
            )

            workoutUseCase.navigate(workout)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other exception is only
            // printed.
            throw e
        } catch (e: Exception) {
            // Failures while handling the click are reported.
            e.printStackTrace()
        }
    }
