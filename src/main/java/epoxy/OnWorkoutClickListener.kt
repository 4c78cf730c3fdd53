/*
 * Single-method callback bound into AllWorkoutBindingModel's layout to receive a clicked Workout.
 */
package epoxy

import app.model.Workout

interface OnWorkoutClickListener {
    fun onWorkoutClick(workout: Workout)
}
