/*
 * Derives Persian-calendar boundaries of the current week, month and year from one lazily built
 * today, so all of them describe the same day and stay fixed once read. Starts fall at midnight
 * and ends fall at the day's last millisecond, and a companion rule gives month lengths.
 */
package calendar.persian

import app.calendar2.CalendarDate
import dr.DateUtils
import to.CalendarStrings
import to.Language
import vo.CalendarType

class PersianCalendar {

    val weekdayNames = CalendarStrings.monthNames(Language.PERSIAN)

    /**
     * Built once on first access, so later reads return the same instant even after the day
     * changes.
     */
    val today by lazy {
        CalendarDate(
            calendarType = CalendarType.PERSIAN,
            timeZone = DateUtils.defaultTimeZone()
        )
    }

    val startOfWeek by lazy {
        // distance counts the days that today lies after the week's first day; for example, a
        // remainder of 3 moves the start three days back.
        val distance = ((today.julianDayNumber + 2) % 7).toInt()
        with(today) {
            CalendarDate(
                calendarType = CalendarType.PERSIAN,
                timeZone = DateUtils.defaultTimeZone(),
                year = year,
                month = month,
                dayOfMonth = dayOfMonth - distance,
                hourOfDay = 0,
                minuteOfHour = 0,
                secondOfMinute = 0,
                millisecondOfSecond = 0
            )
        }
    }

    val endOfWeek by lazy {
        // The end day is today plus 6 minus distance, so with distance 3 and day 10 the week runs
        // from day 7 to day 13.
        val distance = ((today.julianDayNumber + 2) % 7).toInt()
        with(today) {
            CalendarDate(
                calendarType = CalendarType.PERSIAN,
                timeZone = DateUtils.defaultTimeZone(),
                year = year,
                month = month,
                dayOfMonth = 7 - distance + dayOfMonth - 1,
                hourOfDay = 23,
                minuteOfHour = 59,
                secondOfMinute = 59,
                millisecondOfSecond = 999
            )
        }
    }

    val startOfMonth by lazy {
        with(today) {
            CalendarDate(
                calendarType = calendarType,
                timeZone = DateUtils.defaultTimeZone(),
                year = year,
                month = month,
                dayOfMonth = 1,
                hourOfDay = 0,
                minuteOfHour = 0,
                secondOfMinute = 0,
                millisecondOfSecond = 0
            )
        }
    }

    val endOfMonth by lazy {
        with(today) {
            CalendarDate(
                calendarType = calendarType,
                timeZone = DateUtils.defaultTimeZone(),
                year = year,
                month = month,
                dayOfMonth = daysInMonth(year = year, month = month),
                hourOfDay = 23,
                minuteOfHour = 59,
                secondOfMinute = 59,
                millisecondOfSecond = 999
            )
        }
    }

    /**
     * Month 0 is the first month, matching the 0-based convention of daysInMonth.
     */
    val startOfYear by lazy {
        with(today) {
            CalendarDate(
                calendarType = calendarType,
                timeZone = DateUtils.defaultTimeZone(),
                year = year,
                month = 0,
                dayOfMonth = 1,
                hourOfDay = 0,
                minuteOfHour = 0,
                secondOfMinute = 0,
                millisecondOfSecond = 0
            )
        }
    }

    val endOfYear by lazy {
        with(today) {
            CalendarDate(
                calendarType = calendarType,
                timeZone = DateUtils.defaultTimeZone(),
                year = year,
                month = 11,
                dayOfMonth = daysInMonth(year = year, month = 11),
                hourOfDay = 23,
                minuteOfHour = 59,
                secondOfMinute = 59,
                millisecondOfSecond = 999
            )
        }
    }

    /**
     * Joins the day, the weekdayNames entry at the 0-based month and the year with spaces.
     */
    fun formatDate(dandelionDate: CalendarDate): String {
        return with(dandelionDate) {
            "$dayOfMonth ${weekdayNames[month]} $year"
        }
    }

    companion object {
        /**
         * The given [month] is 0-based.
         */
        fun daysInMonth(year: Int, month: Int): Int {
            // Months 0 to 5 have 31 days and months 6 to 10 have 30, so only month 11, or any
            // value outside 0 to 10, reaches the leap test.
            return if (month in 0..5) {
                31
            } else if (month in 6..10) {
                30
            } else if ((year - (if (year > 0) 474 else 473) % 2820 + 512) * 682 % 2816 < 682) {
                // Leap year: the last month has 30 days.
                30
            } else {
                // Because % binds tighter than -, the leap test for a positive year reduces to
                // (year + 38) * 682 % 2816. For example, 1399 gives 66, which is under 682, so the
                // month has 30 days, while 1400 gives 748, so it has 29.
                29
            }
        }
    }
}
