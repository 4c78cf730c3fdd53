/*
 * Maps a calendar date to a weight log by looking up its Julian day number, falling back to weight
 * 0 when no entry exists.
 */
package app.repository

import app.calendar2.CalendarDate
import app.course.model.WeightLogEntity
import app.model.WeightLog

class DailyStatsMapper(
    private val dailyStats: Map<Long, WeightLogEntity>
) : (CalendarDate) -> WeightLog {
    override fun invoke(date: CalendarDate): WeightLog {
        return dailyStats[date.julianDayNumber]?.let {
            WeightLog(date, it.weight)
        } ?: WeightLog(date, 0)
    }
}
