/*
 * Sets the view model's title to the label string chosen for each workout category the fragment
 * observes.
 */
package workout.ui

import app.model.WorkoutCategory
import com.calnotro.ir.R
import com.calnotro.ir.home.workout.WorkoutsFragment

private class WorkoutTypeObserver(private val fragment: WorkoutsFragment) :
    (WorkoutCategory) -> Unit {
    override fun invoke(workoutType: WorkoutCategory) {
        val viewModel = fragment.viewModel
        // Five categories each map to their own label; CoachedWorkout, for example, shows the
        // challenges label.
        val tagText = when (workoutType) {
            WorkoutCategory.Public -> R.string.label_public
            WorkoutCategory.CoachedWorkout -> R.string.label_challenges
            WorkoutCategory.ProgramWorkout -> R.string.label_muscles
            WorkoutCategory.HiitWorkout -> R.string.label_mini_workout
            WorkoutCategory.CorrectiveWorkout -> R.string.label_corrective
            else -> 0
        }
        val str = fragment.getString(tagText)
        viewModel.title.value = str
    }
}
