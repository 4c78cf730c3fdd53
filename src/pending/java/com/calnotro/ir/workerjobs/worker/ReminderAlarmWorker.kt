package com.calnotro.ir.workerjobs.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.lastOrNull
import app.domain.notifications.GetRemindersUseCase
import app.domain.notifications.ScheduleNextReminderUseCase
import resource.Resource

class ReminderAlarmWorker(
    context: Context,
    params: WorkerParameters,
    private val getRemindersUseCase: GetRemindersUseCase,
    private val setNotificationAlarmsUseCase: ScheduleNextReminderUseCase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {

        when (val result = getRemindersUseCase(Unit).lastOrNull()) {
            is Resource.Success -> setNotificationAlarmsUseCase(result.data)
            else -> Unit
        }
        return Result.success()
    }
}
