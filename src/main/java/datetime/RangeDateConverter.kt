package datetime

import app.calendar2.CalendarDate
import app.model.RangeDate

/** One value per day of the range, from its start day to its end day inclusive. */
fun <T> RangeDate.convert(transform: (CalendarDate) -> T): List<T> =
    (0..(endDate.julianDayNumber - startDate.julianDayNumber)).map { day ->
        transform(CalendarDate(startDate.timeMillis + day * 86_400_000L, startDate.timeZone, startDate.calendarType))
    }

/** A server date-time "yyyy-MM-dd HH:mm:ss" as a [java.util.Date] (the subscriptions' order). */
fun String.convertToDate(): java.util.Date = java.util.Date(app.util.DateUtils.parseDateTime(this))
