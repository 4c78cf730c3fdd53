package calendar.model

/** A date in one calendar system: year, 0-based month and day of month. */
data class YearMonthDay(val year: Int, val month: Int, val dayOfMonth: Int) {
    /** The day of month, as the Islamic calendar systems name it. */
    val day: Int get() = dayOfMonth
}
