package app.utils

import app.calendar2.CalendarDate
import app.util.DateUtils
import calendar.model.CalendarType

/** A server date-time "yyyy-MM-dd HH:mm:ss" as a Persian calendar date in the device's time zone. */
fun String.toCalendarDate(): CalendarDate =
    CalendarDate(DateUtils.parseDateTime(this), DateUtils.defaultTimeZone(), CalendarType.PERSIAN)
