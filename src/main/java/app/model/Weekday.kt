package app.model

/** A day of the week on which the workout reminder rings. */
enum class Weekday {
    SATURDAY,
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
}
