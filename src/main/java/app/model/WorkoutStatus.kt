package app.model

/** The begin program's state: no workouts, all workouts done, or the allocated workouts. */
sealed class WorkoutStatus {
    object Completed : WorkoutStatus()
    object Pending : WorkoutStatus()
    data class Allocated(val workouts: List<TaldeVex>) : WorkoutStatus()
}
