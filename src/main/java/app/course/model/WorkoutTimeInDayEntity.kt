/*
 * Holds a total workout time for one day, keyed by Julian day number.
 */
package app.course.model

data class WorkoutTimeInDayEntity(
    val julianDayNumber: Long,
    val totalWorkoutTime: Int
)
