package app.chart

import app.calendar3.RangeMode as CalendarMode

data class CalendarInfo(
    val formattedDate: String,
    val calendarMode: CalendarMode?,
    val isCurrentRange: Boolean? = null,
) {
    // the weight chart screen's name of the mode
    val mode get() = calendarMode
}
