/*
 * Total workout time logged on one calendar date, as one entry.
 */
package app.model

import app.calendar2.CalendarDate

data class WorkoutTimeInDay(
    val date: CalendarDate,
    val totalWorkoutTime: Int,
)
