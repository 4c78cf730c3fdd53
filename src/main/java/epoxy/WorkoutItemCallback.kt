/*
 * Single-method callback that receives the WorkoutCategory of a clicked item.
 */
package epoxy

import app.home.workout.WorkoutCategory

interface WorkoutItemCallback {
    fun onItemClick(category: WorkoutCategory)
}
