package app.profile.birthday

import app.calendar2.CalendarDate

/**
 * The picked date with one field changed, in the same calendar; the day is kept within the month's
 * length (Jalali months 1-6 have 31 days, 7-11 have 30, Esfand 29 or 30 in a leap year).
 */
fun CalendarDate.copy(year: Int = this.year, month: Int = this.month, dayOfMonth: Int = this.dayOfMonth): CalendarDate =
    CalendarDate(calendarType, year, month, dayOfMonth.coerceAtMost(calendarType.calendar.lengthOfMonth(year, month)), timeZone)
