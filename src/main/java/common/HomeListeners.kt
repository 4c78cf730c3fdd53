package common

import home.WorkoutCategory
import workout.Workout

/** The older home's settings sync (the app's and the data's versions). */
typealias SettingsRepository = app.sync.SyncManager

/** A category row was tapped. */
interface WorkoutCategoryListener {
    fun selectWorkoutCategory(workoutCategory: WorkoutCategory)
}

/** A workout card was tapped. */
interface WorkoutClickListener {
    fun onWorkoutClick(workout: Workout)
}
