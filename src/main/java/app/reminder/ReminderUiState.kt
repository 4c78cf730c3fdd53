/*
 * Holds the reminder screen's on/off switch, chosen days and time of day.
 */
package app.reminder

data class ReminderUiState(
    val isEnabled: Boolean,
    val selectedDays: List<Days>,
    val selectedHour: Int,
    val selectedMinute: Int,
)
