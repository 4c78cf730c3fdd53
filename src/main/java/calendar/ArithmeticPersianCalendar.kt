/*
 * Converts dates with a 0-based month to and from day counts by folding years into 2820-year
 * cycles. fromJulianDay finds the year arithmetically, then calls toJulianDay for the first day of
 * that year and of the found month to get month and day, so the two directions must stay
 * consistent.
 */
package calendar

import calendar.model.YearMonthDay as CalendarDate

object ArithmeticPersianCalendar : CalendarSystem {
    override fun toJulianDay(date: CalendarDate): Long {
        val epochBase = date.year.toLong() - (if (date.year >= 0) 474L else 473L)
        // 2820-year cycles of 1029983 days
        val yearInCycle = epochBase % 2820L + 474L
        val month = date.month
        // Days before the month: month 7 gives 7*30+6 = 216, which is the 186 days of six 31-day
        // months plus 30.
        val dayOfYear = date.dayOfMonth + (if (month <= 6) (month * 31L) else (month * 30) + 6L)
        val daysInCycle = (yearInCycle - 1L) * 365L + ((((682L * yearInCycle) - 110L) / 2816L) + dayOfYear)
        return epochBase / 2820L * 1029983L + daysInCycle + 1948320L
    }

    override fun lengthOfMonth(year: Int, month: Int): Int = when {
        month in 0..5 -> 31
        month in 6..10 -> 30
        else -> if ((year - (if (year > 0) 474 else 473) % 2820 + 512) * 682 % 2816 < 682) 30 else 29
    }

    override fun fromJulianDay(julianDay: Long): CalendarDate {
        val jdDiff = julianDay - 2121446L
        val cycle = jdDiff / 1029983L
        val dayOfCycle = jdDiff % 1029983L
        val yearOfCycle = if (dayOfCycle == 1029982L) {
            2820L
        } else {
            val approximateYear = dayOfCycle / 366L
            (Math.floor(((2816 * (dayOfCycle % 366L)) + (2134 * approximateYear) + 2815) / 1028522.0) + approximateYear + 1).toLong()
        }

        var year = ((2820L * cycle) + yearOfCycle + 474L).toInt()
        // There is no year 0
        if (year <= 0) {
            year--
        }
        val dayOfYear = julianDay - toJulianDay(CalendarDate(year, 0, 1)) + 1
        // Day 186 of the year gives ceil(186/31)-1 = 5; day 187 gives ceil(181/30)-1 = 6.
        val month = if (dayOfYear <= 186L) Math.ceil(dayOfYear / 31.0).toInt() - 1 else Math.ceil((dayOfYear - 6) / 30.0).toInt() - 1
        val day = (julianDay - toJulianDay(CalendarDate(year, month, 1))).toInt() + 1
        return CalendarDate(year, month, day)
    }
}
