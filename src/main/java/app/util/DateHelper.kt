package app.util

import calendar.model.CalendarType
import app.calendar2.CalendarDate

/** The clock the repositories read. */
class DateHelper {
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /** Now as a Persian calendar date (its Julian day number is today's). */
    fun today(): CalendarDate = CalendarDate(currentTimeMillis(), DateUtils.defaultTimeZone(), CalendarType.PERSIAN)

    /** Saturday of this week (the Persian week starts on Saturday; Julian day number 5 mod 7 is a Saturday). */
    fun weekStartDate(): CalendarDate = today().let { today ->
        CalendarDate(today.timeMillis - (today.julianDayNumber + 2) % 7 * 86_400_000L, today.timeZone, CalendarType.PERSIAN)
    }

    /** Friday of this week. */
    val weekEndDate: CalendarDate
        get() = weekStartDate().let { CalendarDate(it.timeMillis + 6 * 86_400_000L, it.timeZone, CalendarType.PERSIAN) }
}
