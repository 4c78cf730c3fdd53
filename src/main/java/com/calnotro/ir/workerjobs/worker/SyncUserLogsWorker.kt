/*
 * Runs the user-log sync use case once as background work: a ResourceSuccess result is success,
 * and anything else is failure, so WorkManager does not retry it.
 */
package com.calnotro.ir.workerjobs.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import core.result.Resource2
import app.usecase.user.SyncUserLogsUseCase

class SyncUserLogsWorker(
    context: Context,
    parameters: WorkerParameters,
    private val syncUserLogsUseCase: SyncUserLogsUseCase,
) : CoroutineWorker(context, parameters) {


    override suspend fun doWork(): Result {
        return if (syncUserLogsUseCase(Unit) is Resource2.ResourceSuccess) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}
