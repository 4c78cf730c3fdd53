/*
 * On boot and on clock, date or time zone changes, queues the reminder work again through
 * WorkManager. The job runs as a DelegatingWorker whose input data names ReminderAlarmWorker.
 */
package com.calnotro.ir.service

import android.content.Context
import android.content.Intent

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.calnotro.ir.workerjobs.worker.ReminderAlarmWorker
import com.calnotro.ir.workerjobs.worker.utils.DelegatingWorker

import app.work.delegatedData

import bootreceiver.BaseSystemBootBroadcastReceiver

class SystemBootBroadcastReceiver : BaseSystemBootBroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (bootActions.contains(intent.action)) {
            // A unique name with REPLACE cancels and replaces any pending or running copy, so
            // several broadcasts in a row leave one job; the alarm receiver uses the same name.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "reminderWorker",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest
                    .Builder(DelegatingWorker::class.java)
                    .setInputData(ReminderAlarmWorker::class.delegatedData())
                    .build(),
            )

        }
    }

    companion object {
        @JvmField
        val bootActions =
            listOf(
                Intent.ACTION_BOOT_COMPLETED,
                Intent.ACTION_TIME_CHANGED,
                Intent.ACTION_TIMEZONE_CHANGED,
                Intent.ACTION_DATE_CHANGED,
            )
    }
}
