package app.model

/** The workout reminder settings: on or off, the time of day and the days it rings. */
data class Notifications2(
    val isEnabled: Boolean,
    val hour: Int,
    val minute: Int,
    val selectedDays: List<Weekday>,
)
