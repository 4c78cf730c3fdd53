/*
 * Handles a workout category click in two steps. It first logs a select-content event tagged with
 * the category's name, then sets backPressedState to a NavigateToWorkoutFromType action for that
 * category, which anyone observing that state receives.
 */
package app.home.workout

import com.calnotro.ir.home.main.HomeAction
import com.calnotro.ir.home.main.NewHomeViewModel
import analytics.logSelectContent
import app.model.WorkoutCategory as WorkoutType

internal class HomeViewModelWorkoutTypeClickHandler(
    private val model: NewHomeViewModel,
) : (WorkoutType) -> Unit {

    override fun invoke(workoutType: WorkoutType) {
        val workoutTypeName = workoutType.name

        model.logRepository.logSelectContent(
            "content_type_workout_category",
            workoutTypeName
        )

        model.backPressedState.value = HomeAction.NavigateToWorkoutFromType(
            workoutType
        )
    }
}
