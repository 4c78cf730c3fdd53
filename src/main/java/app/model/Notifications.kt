/*
 * Holds reminder settings: an on/off flag, the chosen weekdays, and a time as hour and minute.
 */
package app.model

data class Notifications(
    val isEnabled: Boolean,
    val selectedDays: List<Weekday>,
    val hour: Int,
    val minute: Int,
)
