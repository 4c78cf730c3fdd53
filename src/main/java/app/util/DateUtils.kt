package app.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    /** Epoch milliseconds of a server date-time "yyyy-MM-dd HH:mm:ss". */
    fun parseDateTime(dateTime: String): Long =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTime)!!.time

    /** A birthday (epoch milliseconds) as the server's date "yyyy-MM-dd"; null when it is not set. */
    fun formatDate(timeMillis: Long): String? =
        if (timeMillis == 0L) null else SimpleDateFormat("yyyy-MM-dd", Locale.US).format(timeMillis)

    /** The time zone the app's dates are counted in: the device's. */
    fun defaultTimeZone(): TimeZone = TimeZone.getDefault()

    /** One value per day of the range (start to end, both included), each made by the mapper from that day's date. */
    fun <T> toBurnedCalorieLogs(range: app.model.RangeDate, mapper: (app.calendar2.CalendarDate) -> T): List<T> =
        (0..(range.endDate.julianDayNumber - range.startDate.julianDayNumber).toInt()).map { day ->
            mapper(app.calendar2.CalendarDate(range.startDate.timeMillis + day * 86_400_000L, range.startDate.timeZone,
                range.startDate.calendarType))
        }
}
