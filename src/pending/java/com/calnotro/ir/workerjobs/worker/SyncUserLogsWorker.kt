package com.calnotro.ir.workerjobs.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import resource.Resource
import app.usecase.user.SuspendDelegateUseCase

class SyncUserLogsWorker(
    context: Context,
    parameters: WorkerParameters,
    private val syncUserLogsUseCase: SuspendDelegateUseCase,
) : CoroutineWorker(context, parameters) {


    override suspend fun doWork(): Result {
        return if (syncUserLogsUseCase.execute(Unit) is Resource.ResourceSuccess) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}
