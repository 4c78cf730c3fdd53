/*
 * Gives the older player two names for the app's workout model.
 */
package workout

typealias Workout = app.model.Workout
typealias WorkoutUiModel = app.model.Workout
