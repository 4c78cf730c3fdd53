/*
 * Defines three ways of stepping through calendar ranges, and each one gives a label for a range
 * and the ranges one period after and before it. Month and year steps move the start and then
 * rebuild the end as the last millisecond of that month, or of month index 11 of that year. Week
 * steps shift the start and the end by one week each. Every step works on copies made by toLocal,
 * so the passed-in RangeDate's dates are not the ones being shifted.
 */
package app.calendar3

import app.calendar2.CalendarDate
import calendar.strings.Language
import app.model.RangeDate

sealed class RangeMode {
    abstract fun label(rangeDate: RangeDate): String
    abstract fun next(rangeDate: RangeDate): RangeDate
    abstract fun previous(rangeDate: RangeDate): RangeDate

    object DayRange : RangeMode() {

        /**
         * Uses only the start date's Persian month name and year, so the end date never changes
         * the label.
         */
        override fun label(rangeDate: RangeDate): String {
            val d1 = rangeDate.startDate
            val formatted = buildString {
                append(d1.getMonthName(Language.PERSIAN))
                append(" ")
                append(d1.year)
            }
            return formatted
        }

        override fun next(rangeDate: RangeDate): RangeDate {
            // The new start keeps the old start's day of month and time of day. The end copies it
            // and sets the last day of its month at 23:59:59.999, for example day 30 of a 30-day
            // month.
            val start = rangeDate.startDate.toLocal()
            start.addMonths(1)

            val end = start.toLocal()
            end.run {
                CalendarDate.setFields(
                    this,
                    dayOfMonth = calendarType.calendar.lengthOfMonth(year, month),
                    hour = 23,
                    minute = 59,
                    second = 59,
                    millisecond = 999,
                )
            }

            return RangeDate(start, end)
        }

        override fun previous(rangeDate: RangeDate): RangeDate {
            val start = rangeDate.startDate.toLocal()
            start.run {
                // Unlike next, this step clears the start's milliseconds before moving back a
                // month.
                CalendarDate.setFields(this, millisecond = 0)
            }
            start.addMonths(-1)

            val end = start.toLocal()
            end.run {
                CalendarDate.setFields(
                    this,
                    dayOfMonth = calendarType.calendar.lengthOfMonth(year, month),
                    hour = 23,
                    minute = 59,
                    second = 59,
                    millisecond = 999,
                )
            }

            return RangeDate(start, end)
        }
    }

    object WeekRange : RangeMode() {
        override fun label(rangeDate: RangeDate): String {
            val d1 = rangeDate.startDate
            val d2 = rangeDate.endDate
            val formatted = buildString {
                // Writes the start day, adding its month name only when the months differ and its
                // year only when the years differ. For days 3 and 9 of one month, the label is 3,
                // the separator, then 9 with the month name and year.
                append(d1.dayOfMonth)
                if (d1.month != d2.month) {
                    append(" ")
                    append(d1.getMonthName(Language.PERSIAN))
                }
                if (d1.year != d2.year) {
                    append(" ")
                    append(d1.year)
                }
                append(" تا ")
                append(d2.dayOfMonth)
                append(" ")
                append(d2.getMonthName(Language.PERSIAN))
                append(" ")
                append(d2.year)
            }
            return formatted
        }

        override fun next(rangeDate: RangeDate): RangeDate {
            val start = rangeDate.startDate.toLocal()
            // Both ends move one week independently, so the end is not rebuilt from the start and
            // keeps its own time of day.
            start.addWeeks(1)

            val end = rangeDate.endDate.toLocal()
            end.addWeeks(1)

            return RangeDate(start, end)
        }

        override fun previous(rangeDate: RangeDate): RangeDate {
            val start = rangeDate.startDate.toLocal()
            start.addWeeks(-1)

            val end = rangeDate.endDate.toLocal()
            end.addWeeks(-1)
            return RangeDate(start, end)
        }

    }

    object YearRange : RangeMode() {
        override fun label(rangeDate: RangeDate): String {
            return "سال ${rangeDate.startDate.year}"
        }

        override fun next(rangeDate: RangeDate): RangeDate {
            val start = rangeDate.startDate.toLocal()
            start.addYears(1)

            val end = start.toLocal()
            end.run {
                // The end is set to month index 11 of the new start's year, on that month's last
                // day at 23:59:59.999, whatever month the start falls in.
                CalendarDate.setFields(
                    this,
                    month = 11,
                    dayOfMonth = calendarType.calendar.lengthOfMonth(year, 11),
                    hour = 23,
                    minute = 59,
                    second = 59,
                    millisecond = 999,
                )
            }

            return RangeDate(start, end)
        }

        override fun previous(rangeDate: RangeDate): RangeDate {
            val start = rangeDate.startDate.toLocal()
            start.addYears(-1)
            val end = start.toLocal()
            end.run {
                CalendarDate.setFields(
                    this,
                    month = 11,
                    dayOfMonth = calendarType.calendar.lengthOfMonth(year, 11),
                    hour = 23,
                    minute = 59,
                    second = 59,
                    millisecond = 999,
                )
            }
            return RangeDate(start, end)
        }
    }

    companion object {
        // Returns a copy of this date.
        fun CalendarDate.toLocal(): CalendarDate = CalendarDate(timeMillis, timeZone, calendarType)
    }
}
