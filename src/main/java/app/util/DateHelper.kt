package app.util

import calendar.model.CalendarType
import app.calendar2.CalendarDate

/** The clock the repositories read. */
class DateHelper {
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /** Now as a Persian calendar date (its Julian day number is today's). */
    fun today(): CalendarDate = CalendarDate(currentTimeMillis(), DateUtils.defaultTimeZone(), CalendarType.PERSIAN)
}
