/*
 * Holds the reminder screen state. It maps the stored notification config into a ReminderUiState
 * with one flag per weekday. Each user edit rewrites that state, shows it, and saves it through
 * the imported updateNotification helper. The state stays null until a config loads, and edits
 * made while it is null are dropped.
 */
package com.calnotro.ir.profile.reminder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnotro.ir.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.model.Weekday
import app.domain.notifications.GetNotificationConfigUseCase
import app.domain.notifications.ScheduleNextReminderUseCase
import app.domain.notifications.SetNotificationConfigUseCase
import app.reminder.Days
import app.reminder.ReminderUiState
import app.reminder.updateNotification
import core.result.getOrNull

/**
 * reminderSaver and scheduler are internal, not private, so other code in the module can reach
 * them.
 */
class ReminderViewModel(
    private val reminderSource: GetNotificationConfigUseCase,
    internal val reminderSaver: SetNotificationConfigUseCase,
    internal val scheduler: ScheduleNextReminderUseCase
) : ViewModel() {

    private val reminderState = MutableStateFlow<ReminderUiState?>(null)
    val reminderFlow = reminderState.asStateFlow()

    init {
        viewModelScope.launch {
            // Each emission replaces the whole state, and a resource with no data sets it back to
            // null.
            reminderSource(Unit).collectLatest { resource ->
                val notifications = resource.getOrNull()
                val ui = notifications?.let {
                    val selectedIds = it.selectedDays
                    ReminderUiState(
                        isEnabled = it.isEnabled,
                        selectedHour = it.hour,
                        selectedMinute = it.minute,
                        selectedDays = listOf(
                            Days(R.string.label_saturday, selectedIds.contains(Weekday.SATURDAY)),
                            Days(R.string.label_sunday, selectedIds.contains(Weekday.SUNDAY)),
                            Days(R.string.label_monday, selectedIds.contains(Weekday.MONDAY)),
                            Days(R.string.label_tuesday, selectedIds.contains(Weekday.TUESDAY)),
                            Days(R.string.label_wednesday, selectedIds.contains(Weekday.WEDNESDAY)),
                            Days(R.string.label_thursday, selectedIds.contains(Weekday.THURSDAY)),
                            Days(R.string.label_friday, selectedIds.contains(Weekday.FRIDAY)),
                        )
                    )
                }
                reminderState.value = ui

            }
        }
    }

    fun saveReminder(state: ReminderUiState) {
        // Each call launches its own coroutine, so quick edits start several saves.
        viewModelScope.launch {
            saveAndScheduleReminder(state)
        }
    }

    private suspend fun saveAndScheduleReminder(state: ReminderUiState) {
        updateNotification(state)
    }

    fun updateSwitchState() = update { it.copy(isEnabled = !it.isEnabled) }

    fun updateTime(hour: Int, minute: Int) = update { it.copy(selectedHour = hour, selectedMinute = minute) }

    /**
     * The day is found by equality, so it must carry its current selected flag; e.g. Monday with
     * false flips to true.
     */
    fun toggleDaySelection(day: Days) = update { state ->
        state.copy(selectedDays = state.selectedDays.map { if (it == day) it.copy(selected = !it.selected) else it })
    }

    /** Shows the changed settings at once, then stores them and sets the alarm for them. */
    private fun update(change: (ReminderUiState) -> ReminderUiState) {
        val state = reminderState.value?.let(change) ?: return
        reminderState.value = state
        saveReminder(state)
    }
}
