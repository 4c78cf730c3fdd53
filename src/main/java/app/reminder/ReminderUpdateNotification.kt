/*
 * Turns the reminder screen state into a Notifications2 record. Only the days marked selected are
 * kept, and each one is mapped by its label string resource to a Weekday. The record then goes to
 * the saver first and the scheduler second.
 */
package app.reminder

import app.model.Notifications2
import app.model.Weekday
import com.calnotro.ir.R
import com.calnotro.ir.profile.reminder.ReminderViewModel

internal suspend fun ReminderViewModel.updateNotification(uiState: ReminderUiState) {
    val notification = Notifications2(
        isEnabled = uiState.isEnabled,
        selectedDays = uiState.selectedDays.filter { it.selected }.map {
            when (it.dayName) {
                R.string.label_saturday -> Weekday.SATURDAY
                R.string.label_sunday -> Weekday.SUNDAY
                R.string.label_monday -> Weekday.MONDAY
                R.string.label_tuesday -> Weekday.TUESDAY
                R.string.label_wednesday -> Weekday.WEDNESDAY
                R.string.label_thursday -> Weekday.THURSDAY
                R.string.label_friday -> Weekday.FRIDAY
                else -> throw IllegalArgumentException("Invalid day")
            }
        },
        hour = uiState.selectedHour,
        minute = uiState.selectedMinute
    )
    reminderSaver.execute(notification)
    scheduler.execute(notification)
}
