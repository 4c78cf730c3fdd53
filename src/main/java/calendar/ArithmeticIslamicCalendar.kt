/*
 * Converts dates with a 0-based month to and from day counts using integer arithmetic, with month
 * lengths from a 30-year pattern. fromJulianDay splits a day count into whole cycles, a year
 * within the cycle and a day of year, then turns that day of year into month and day.
 */
package calendar

import calendar.model.YearMonthDay as CalendarDate

object ArithmeticIslamicCalendar : CalendarSystem {
    override fun toJulianDay(date: CalendarDate): Long {
        val month = date.month
        val year = date.year
        return (date.day + ((year * 11) + 3) / 30 + ((month + 1) * 30) + (354 * year) - (month / 2)) + 1948440L - 385L
    }

    override fun lengthOfMonth(year: Int, month: Int): Int {
        val shiftedMonth = month + 1
        // Odd 1-based months get 30 days and even ones 29, except month index 11, which gets 29
        // only when (11*year+14) mod 30 is at least 11: year 1 gives 25, so 29; year 2 gives 6, so
        // 30.
        return if (shiftedMonth % 2 == 0 && (shiftedMonth != 12 || (((year * 11) + 14) % 30) >= 11)) 29 else 30
    }

    override fun fromJulianDay(julianDay: Long): CalendarDate {
        val dayAfterEpoch = (julianDay - 1948440L) + 10632L
        // 30-year cycles of 10631 days
        val epochCycle = (dayAfterEpoch - 1L) / 10631L
        val dayWithinEpoch = (dayAfterEpoch - (10631 * epochCycle)) + 354
        val lateInCycle = (10985 - dayWithinEpoch) / 5316
        val lateTerm = ((50 * dayWithinEpoch) / 17719) * lateInCycle
        val earlyInCycle = dayWithinEpoch / 5670
        val yearInCycle = ((43 * dayWithinEpoch) / 15238) * earlyInCycle + lateTerm
        val lateYearFlag = (30 - yearInCycle) / 15
        val withoutLateYears = dayWithinEpoch - ((17719 * yearInCycle) / 50) * lateYearFlag
        val earlyYearFlag = yearInCycle / 16
        val dayOfYear = withoutLateYears - ((15238 * yearInCycle) / 43) * earlyYearFlag + 29
        val monthApproximation = ((24 * dayOfYear) / 709).toInt()
        val day = (dayOfYear - (monthApproximation * 709 / 24)).toInt()
        val year = ((epochCycle * 30) + yearInCycle) - 30
        return CalendarDate(year.toInt(), monthApproximation - 1, day)
    }
}
