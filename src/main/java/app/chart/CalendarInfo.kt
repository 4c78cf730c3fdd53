package app.chart

import calendar.CalendarMode

data class CalendarInfo(
    val formattedDate: String,
    val calendarMode: CalendarMode?,
    val isCurrentRange: Boolean? = null,
)
