/*
 * Single weight entry for a calendar date, stored as a whole number.
 */
package app.model

import app.calendar2.CalendarDate

data class WeightLog(
    val date: CalendarDate,
    val weight: Int
)
