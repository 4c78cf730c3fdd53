/*
 * Converts dates with a 0-based month to and from day counts, switching between Julian and
 * Gregorian leap rules around 1582. toJulianDay picks its formula from the date, fromJulianDay
 * from the day count, and lengthOfMonth from the year alone, so each method makes the choice on
 * its own input.
 */
package calendar

import calendar.model.YearMonthDay as CalendarDate

object GregorianJulianCalendar : CalendarSystem {
    override fun toJulianDay(date: CalendarDate): Long {
        val month = date.month
        // The formulas below expect months 1 to 12; the Julian branch still reads the 0-based
        // month in its (month - 8) / 7 term.
        val oneBasedMonth = month + 1
        val day = date.dayOfMonth
        val year = date.year
        // Dates up to 1582-10-14 are counted with Julian calendar rules
        return if (year > 1582 || (year == 1582 && oneBasedMonth > 10) || (year == 1582 && oneBasedMonth == 10 && day > 14)) {
            val normalizedMonth = (14 - oneBasedMonth) / 12
            val adjustedYear = (year + 4800) - normalizedMonth
            val adjustedMonth = (oneBasedMonth + (12 * normalizedMonth)) - 3
            ((2 + adjustedMonth * 153L) / 5) + day + (adjustedYear * 365) + (adjustedYear / 4) - (adjustedYear / 100) + (adjustedYear / 400) - 32045L
        } else {
            (year * 367) - ((year + 5001 + (month - 8) / 7) * 7) / 4 + (oneBasedMonth * 275) / 9 + day + 1729777L
        }
    }

    override fun lengthOfMonth(year: Int, month: Int): Int = when {
        // After 1582 the century rule applies: 1900 is divisible by 4 and by 100 but not by 400,
        // so February has 28 days; in 1500 divisibility by 4 alone gives 29.
        month == 1 -> if (if (year > 1582) year.rem(4) == 0 && (year.rem(100) != 0 || year.rem(400) == 0) else year.rem(4) == 0) {
            29
        } else {
            28
        }

        month == 3 || month == 5 || month == 8 || month == 10 -> 30
        else -> 31
    }

    override fun fromJulianDay(julianDay: Long): CalendarDate {
        // Day counts above this threshold use the Gregorian inversion; all others use the Julian
        // one.
        return if (julianDay > 2299160L) {
            val shifted = julianDay + 68569L
            val century = (4 * shifted) / 146097L
            val dayOfCentury = shifted - ((146097 * century) + 3) / 4
            val yearOfCentury = ((1 + dayOfCentury) * 4000) / 1461001L
            val dayOfYear = dayOfCentury - (1461 * yearOfCentury) / 4 + 31
            val monthIndex = (80 * dayOfYear) / 2447
            val day = (dayOfYear - (2447 * monthIndex) / 80).toInt()
            val yearCarry = monthIndex / 11
            // The computed month is 1-based, so 1 is subtracted to match the 0-based months used
            // elsewhere.
            CalendarDate(((century - 49) * 100 + yearOfCentury + yearCarry).toInt(), (monthIndex + 2 - 12 * yearCarry).toInt() - 1, day)
        } else {
            val shifted = julianDay + 1402L
            val cycle = (shifted - 1L) / 1461L
            val dayOfCycle = shifted - 1461 * cycle
            val yearOfCycle = (dayOfCycle - 1L) / 365L - dayOfCycle / 1461L
            val dayOfYear = dayOfCycle - 365 * yearOfCycle + 30
            val monthIndex = (80 * dayOfYear) / 2447
            val day = (dayOfYear - (2447 * monthIndex) / 80).toInt()
            val yearCarry = monthIndex / 11
            CalendarDate((4 * cycle + yearOfCycle + yearCarry - 4716).toInt(), (monthIndex + 2 - 12 * yearCarry).toInt() - 1, day)
        }
    }
}
