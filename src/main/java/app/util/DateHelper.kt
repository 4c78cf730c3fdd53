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

    // reports' chart ranges: this month and this year (Persian), from their first to their last millisecond

    /** The first day of this Persian month, at midnight. */
    fun monthStart(): CalendarDate = today().let { CalendarDate(CalendarType.PERSIAN, it.year, it.month, 1, it.timeZone) }

    /** The last millisecond of this Persian month. */
    fun monthEnd(): CalendarDate = today().let {
        CalendarDate(CalendarType.PERSIAN, it.year, it.month, daysInMonth(it.year, it.month), 23, 59, 59, 999, it.timeZone)
    }

    /** The first day of this Persian year. */
    fun yearStart(): CalendarDate = today().let { CalendarDate(CalendarType.PERSIAN, it.year, 0, 1, it.timeZone) }

    /** The last millisecond of this Persian year. */
    fun yearEnd(): CalendarDate = today().let {
        CalendarDate(CalendarType.PERSIAN, it.year, 11, daysInMonth(it.year, 11), 23, 59, 59, 999, it.timeZone)
    }

    /** The days of a Persian month (0-based). */
    fun daysInMonth(year: Int, month: Int): Int = CalendarType.PERSIAN.calendar.lengthOfMonth(year, month)

    /** The Persian month names. */
    val monthNames: List<String> get() = calendar.strings.CalendarStrings.persianMonthNames.forLanguage(calendar.strings.Language.PERSIAN)

    /** A day as "day month year" with the Persian month name. */
    fun formatDate(date: CalendarDate): String = "${date.dayOfMonth} ${monthNames[date.month]} ${date.year}"

    // the time chart's range ends, read through `value`

    fun getWeekEnd(): Lazy<CalendarDate> = lazyOf(weekEndDate)

    fun getMonthStart(): Lazy<CalendarDate> = lazyOf(monthStart())

    fun getMonthEnd(): Lazy<CalendarDate> = lazyOf(monthEnd())

    fun getYearStart(): Lazy<CalendarDate> = lazyOf(yearStart())

    fun getYearEnd(): Lazy<CalendarDate> = lazyOf(yearEnd())

    // the weight chart's stats ranges: this week, month and year, from their first to their last day

    val currentWeek: CalendarDate get() = weekStartDate()

    val currentWeekEnd: Lazy<CalendarDate> get() = lazyOf(weekEndDate)

    val previousMonth: Lazy<CalendarDate> get() = lazyOf(monthStart())

    val currentMonth: Lazy<CalendarDate> get() = lazyOf(monthEnd())

    val previousYear: Lazy<CalendarDate> get() = lazyOf(yearStart())

    val currentYear: Lazy<CalendarDate> get() = lazyOf(yearEnd())
}
