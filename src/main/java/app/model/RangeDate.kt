/*
 * Pairs a start CalendarDate with an end CalendarDate to describe a date range.
 */
package app.model

import app.calendar2.CalendarDate

data class RangeDate(
    val startDate: CalendarDate,
    val endDate: CalendarDate,
)
