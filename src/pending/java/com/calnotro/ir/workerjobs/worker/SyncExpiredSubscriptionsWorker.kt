package com.calnotro.ir.workerjobs.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calnotro.ir.common.exception.ServerException
import resource.Resource
import app.subscription.usecase.SyncExpiredSubscriptionsUseCase

class SyncExpiredSubscriptionsWorker(
    context: Context,
    params: WorkerParameters,
    private val syncExpiredSubscriptionsUseCase: SyncExpiredSubscriptionsUseCase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return when (val result = syncExpiredSubscriptionsUseCase()) {
            is Resource.Success -> Result.success()
            is Resource.Error -> {
                val error = result.exception
                if (error is ServerException && error.code == 401) {
                    Result.failure()
                } else {
                    Result.retry()
                }
            }
            else -> Result.retry()
        }
    }

}
