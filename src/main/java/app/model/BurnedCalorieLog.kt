package app.model

import app.calendar2.CalendarDate

/** Calories burned on one day. */
data class BurnedCalorieLog(val date: CalendarDate, val totalBurnedCalorie: Int)
