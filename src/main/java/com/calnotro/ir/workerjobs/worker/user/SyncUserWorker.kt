package com.calnotro.ir.workerjobs.worker.user

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.SyncUserManager

/** The user sync that [io.SyncUserScheduler] schedules: the stored profile, then the logs not sent yet. */
class SyncUserWorker(
    context: Context,
    parameters: WorkerParameters,
    private val syncUserManager: SyncUserManager,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        syncUserManager.sync()
        return Result.success()
    }
}
