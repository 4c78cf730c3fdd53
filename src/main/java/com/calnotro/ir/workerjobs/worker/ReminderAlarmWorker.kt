/*
 * Reads the notification configuration once and hands it to the use case that schedules the next
 * reminder. Any result other than a success makes WorkManager retry.
 */
package com.calnotro.ir.workerjobs.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first
import app.domain.notifications.GetNotificationConfigUseCase
import app.domain.notifications.ScheduleNextReminderUseCase
import core.result.Resource2

class ReminderAlarmWorker(
    context: Context,
    params: WorkerParameters,
    private val getRemindersUseCase: GetNotificationConfigUseCase,
    private val setNotificationAlarmsUseCase: ScheduleNextReminderUseCase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {

        // first() takes only the flow's first emission, so an error emitted first also leads to a
        // retry.
        when (val result = getRemindersUseCase(Unit).first()) {
            is Resource2.ResourceSuccess -> setNotificationAlarmsUseCase(result.data)
            else -> return Result.retry()
        }
        return Result.success()
    }
}
