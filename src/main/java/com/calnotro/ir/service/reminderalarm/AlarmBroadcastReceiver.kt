/*
 * Each received alarm, whatever its action, queues two one-shot jobs through the injected
 * WorkManager: reminder and notifications. Both run as a DelegatingWorker whose input names the
 * worker to run.
 */
package com.calnotro.ir.service.reminderalarm

import android.content.Context
import android.content.Intent

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import app.work.delegatedData

import com.calnotro.ir.workerjobs.worker.NotificationsWorker
import com.calnotro.ir.workerjobs.worker.ReminderAlarmWorker
import com.calnotro.ir.workerjobs.worker.utils.DelegatingWorker

import alarmreceiver.BaseAlarmBroadcastReceiver

import javax.inject.Inject

class AlarmBroadcastReceiver : BaseAlarmBroadcastReceiver() {

    /**
     * lateinit: must be injected before onReceive reaches the enqueue calls, or access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var workManager: WorkManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // Shares the reminderWorker name with the boot receiver, so REPLACE cancels whichever copy
        // is still queued.
        workManager.enqueueUniqueWork(
            "reminderWorker",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest
                .Builder(DelegatingWorker::class.java)
                .setInputData(ReminderAlarmWorker::class.delegatedData())
                .build(),
        )


        workManager.enqueueUniqueWork(
            "notificationWorker",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest
                .Builder(DelegatingWorker::class.java)
                .setInputData(NotificationsWorker::class.delegatedData())
                .build(),
        )
    }
}
