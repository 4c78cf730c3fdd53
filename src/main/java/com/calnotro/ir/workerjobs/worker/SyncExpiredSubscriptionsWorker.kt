/*
 * Syncs expired subscriptions through its use case and maps the result to a WorkManager outcome.
 */
package com.calnotro.ir.workerjobs.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calnotro.ir.common.exception.ServerException
import core.result.Resource2 as Resource
import retrofit2.HttpException
import app.subscription.usecase.SyncExpiredSubscriptionsUseCase

class SyncExpiredSubscriptionsWorker(
    context: Context,
    params: WorkerParameters,
    private val syncExpiredSubscriptionsUseCase: SyncExpiredSubscriptionsUseCase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return when (val result = syncExpiredSubscriptionsUseCase()) {
            is Resource.ResourceSuccess -> Result.success()
            is Resource.Error -> {
                val error = result.error
                // A 401 status fails the job for good, whether it comes as the app's
                // ServerException or as a Retrofit HttpException. Any other error, and any result
                // that is neither a success nor an error, is retried.
                if ((error is ServerException && error.code == 401) || (error is HttpException && error.code() == 401)) {
                    Result.failure()
                } else {
                    Result.retry()
                }
            }
            else -> Result.retry()
        }
    }

}
