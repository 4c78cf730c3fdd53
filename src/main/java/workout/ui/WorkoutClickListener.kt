/*
 * Forwards each workout click from the list to the workouts fragment's view model, which decides
 * what the click does.
 */
package workout.ui

import epoxy.OnWorkoutClickListener
import app.model.Workout
import com.calnotro.ir.home.workout.WorkoutsFragment

class WorkoutClickListener(private val fragment: WorkoutsFragment) : OnWorkoutClickListener {
    override fun onWorkoutClick(workout: Workout) {
        fragment.viewModel.onWorkoutClick(workout)
    }
}
