/*
 * Maps a calendar date to its burned-calorie log by looking up its Julian day number; a date with
 * no stored entry gets 0.
 */
package app.repository

import app.calendar2.CalendarDate
import app.course.model.BurnedCalorieEntity
import app.model.BurnedCalorieLog

internal class CalorieByDateMapper(
    private val caloriesByDate: Map<Long, BurnedCalorieEntity>,
) : Function1<CalendarDate, BurnedCalorieLog> {
    override operator fun invoke(date: CalendarDate): BurnedCalorieLog {
        val totalCal = caloriesByDate[date.julianDayNumber]?.totalBurnedCalorie ?: 0
        return BurnedCalorieLog(date, totalCal)
    }
}
