package com.calnotro.ir.profile.reminder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnotro.ir.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.NotificationConfigDto
import app.model.Weekday
import app.domain.notifications.GetNotificationConfigUseCase
import app.domain.notifications.ScheduleNextReminderUseCase
import app.domain.notifications.SetNotificationConfigUseCase
import app.reminder.Days
import app.reminder.ReminderUiState
import resource.getDataOr

class ReminderViewModel(
    private val reminderSource: GetNotificationConfigUseCase,
    private val reminderSaver: SetNotificationConfigUseCase,
    private val scheduler: ScheduleNextReminderUseCase
) : ViewModel() {

    private val reminderState = MutableStateFlow<ReminderUiState?>(null)
    val reminderFlow = reminderState.asStateFlow()

    init {
        viewModelScope.launch {
            reminderSource.execute(Unit).collectLatest { resource ->
                val notifications = resource.getDataOr(null)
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
                reminderState.setValue(ui)

            }
        }
    }

    fun saveReminder(state: ReminderUiState) {
        viewModelScope.launch {
            saveAndScheduleReminder(state)
        }
    }

    private suspend fun saveAndScheduleReminder(state: ReminderUiState) {
        val reminderConfig = NotificationConfigDto(
            selectedDays = state.selectedDays.filter { it.isSelected }
                .map { it.weekday },
            hour = state.selectedHour,
            minute = state.selectedMinute,
            isEnabled = state.isEnabled
        )
        reminderSaver.execute(reminderConfig)
        scheduler.execute(reminderConfig)

    }
}
