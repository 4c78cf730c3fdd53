/*
 * Looks up a calendar date's workout time by its day number and returns it in minutes.
 */
package app.repository

import app.calendar2.CalendarDate
import app.course.model.WorkoutTimeInDayEntity
import app.model.WorkoutTimeInDay

class WorkoutTimeMapper(private val workoutTimes: Map<Long, WorkoutTimeInDayEntity>) :
    (CalendarDate) -> WorkoutTimeInDay {
    override fun invoke(date: CalendarDate): WorkoutTimeInDay {

        // A day missing from the map gives 0, and 150 seconds gives 2.
        val minutes = workoutTimes[date.julianDayNumber]?.totalWorkoutTime?.div(60) ?: 0

        return WorkoutTimeInDay(
            date = date,
            totalWorkoutTime = minutes
        )
    }
}
