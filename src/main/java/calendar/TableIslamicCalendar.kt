/*
 * Reads month starts from a stored table of day counts, offset by 2400000, and falls back to
 * ArithmeticIslamicCalendar for months outside it. Month lengths are the gap between consecutive
 * month starts, and fromJulianDay scans the table for the first start after the given day.
 */
package calendar

import calendar.model.YearMonthDay as CalendarDate

object TableIslamicCalendar : CalendarSystem {
    /**
     * The table is loaded on first access and reused after that.
     */
    val MONTH_STARTS_LAZY: Lazy<Array<Int>> = lazy { MonthStartTable.MONTH_STARTS }

    private val MONTH_STARTS: Array<Int>
        get() = MONTH_STARTS_LAZY.value

    fun tableJulianDay(month12: Int): Long {
        return if (month12 in MONTH_STARTS.indices) {
            // Entries are stored minus 2400000; -1 marks an index outside the table.
            MONTH_STARTS[month12] + 2400000L
        } else {
            -1L
        }
    }

    // Table index is the count of months since year 1 minus 16260; outside the table the arithmetic calendar is used
    fun startOfMonth(year: Int, month: Int): Long {
        val tableJulianDay = tableJulianDay((((year - 1) * 12) + month) - 16260)
        return if (tableJulianDay == -1L) ArithmeticIslamicCalendar.toJulianDay(CalendarDate(year, month, 1)) else tableJulianDay
    }

    override fun toJulianDay(date: CalendarDate): Long {
        return startOfMonth(date.year, date.month) + date.day - 1
    }

    override fun lengthOfMonth(year: Int, month: Int): Int {
        var nextYear = year
        var nextMonth = month + 1
        // Month 11 rolls over to month 0 of the next year, so year 1356 month 11 is measured
        // against 1357 month 0.
        if (nextMonth > 11) {
            nextYear++
            nextMonth = 0
        }
        val tableJulianDay = tableJulianDay((((nextYear - 1) * 12) + nextMonth) - 16260)
        return if (tableJulianDay == -1L) {
            (ArithmeticIslamicCalendar.toJulianDay(CalendarDate(nextYear, nextMonth, 1)) - startOfMonth(year, month)).toInt()
        } else {
            (tableJulianDay - startOfMonth(year, month)).toInt()
        }
    }

    override fun fromJulianDay(julianDay: Long): CalendarDate {
        val tableUnit = julianDay - 2400000
        var m12Match = -1
        var m12 = 0
        while (true) {
            if (m12 >= MONTH_STARTS.size) {
                break
            }
            if (MONTH_STARTS[m12] > tableUnit) {
                m12Match = m12
                break
            }
            m12++
        }
        val monthSinceBC = m12Match + 16260
        // For m12Match 1 this gives year floor(16260/12)+1 = 1356 and month 16261-16260-1 = 0,
        // which is table index 0, the month before the match.
        val year = Math.floor((m12Match + 16259).toDouble() / 12).toInt() + 1
        val month = (monthSinceBC - ((year - 1) * 12)) - 1
        val tableJulianDay = tableJulianDay(m12Match - 1)
        // A day before the first entry leaves m12Match at 0, and a day at or past the last start
        // leaves it at -1; both look up a negative index and go to the arithmetic calendar.
        return if (tableJulianDay == -1L) {
            ArithmeticIslamicCalendar.fromJulianDay(julianDay)
        } else {
            CalendarDate(year, month, (julianDay - tableJulianDay).toInt() + 1)
        }
    }
}
