/*
 * Redraws the workout list from each new list, with clicks wired through WorkoutModelsBuilder,
 * then scrolls back to position zero.
 */
package workout.ui

import app.model.Workout
import com.calnotro.ir.home.workout.WorkoutsFragment

private class WorkoutListObserver(private val fragment: WorkoutsFragment) :
    (List<Workout>) -> Unit {
    override fun invoke(workouts: List<Workout>) {
        val rv = fragment.binding.rvWorkouts
        rv.withModels(WorkoutModelsBuilder(workouts, fragment))
        fragment.scrollToPositionZero(rv)
    }
}
