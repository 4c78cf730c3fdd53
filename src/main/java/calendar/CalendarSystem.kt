/*
 * Shared contract: date to and from a day count, plus month length.
 */
package calendar

import calendar.model.YearMonthDay as CalendarDate

interface CalendarSystem {
    fun toJulianDay(date: CalendarDate): Long

    fun lengthOfMonth(year: Int, month: Int): Int

    fun fromJulianDay(julianDay: Long): CalendarDate
}
