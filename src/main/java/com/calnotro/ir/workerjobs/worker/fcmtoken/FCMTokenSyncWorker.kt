/*
 * Sends the device's FCM token to the sync use case from background work. The token comes from
 * input data if the Enqueuer was given one; otherwise doWork fetches it from the messaging helper.
 * A non-success result and any thrown exception both return retry, and the linear backoff set in
 * the Enqueuer spaces those retries. One fixed unique name means only the newest queued token sync
 * is kept.
 */
package com.calnotro.ir.workerjobs.worker.fcmtoken

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import com.calnotro.ir.workerjobs.worker.utils.DelegatingWorker
import app.fcm.SyncFcmTokenUseCase
import java.util.concurrent.TimeUnit
import app.messaging.FireBaseMessagingHelper
import core.result.Resource2
import app.work.create
import app.work.getConstraints

class FCMTokenSyncWorker(
    context: Context,
    parameters: WorkerParameters,
    private val syncFCMTokenUseCase: SyncFcmTokenUseCase,
    private val fireBaseMessagingHelper: FireBaseMessagingHelper
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        return try {
            val fcmToken =
                inputData.getString("fcmToken") ?: fireBaseMessagingHelper.getFcmToken()
            syncFCMToken(fcmToken = fcmToken)
        } catch (
            e: Exception
        ) {
            // Catches exceptions from the token fetch and from the use case, turning them into a
            // retry rather than a crash or a failure.
            Result.retry()
        }
    }

    suspend fun syncFCMToken(fcmToken: String): Result {
        return if (syncFCMTokenUseCase(fcmToken) is Resource2.ResourceSuccess) {
            Result.success()
        } else {
            Result.retry()
        }
    }


    object Enqueuer {
        fun enqueue(workManager: WorkManager, fcmToken: String? = null) {
            // The router data tells DelegatingWorker which worker to run
            val dataBuilder = Data.Builder()
                .putAll(create(FCMTokenSyncWorker::class))
            if (fcmToken != null) {
                dataBuilder.putString("fcmToken", fcmToken)
            }
            val request = OneTimeWorkRequestBuilder<DelegatingWorker>()
                .setConstraints(
                    getConstraints(),
                )
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS,
                )
                .setInputData(
                    dataBuilder.build(),
                )
                .build()
            // REPLACE under this single name cancels any pending sync, so a newer token wins over
            // an older one.
            workManager.enqueueUniqueWork(
                "fcmTokenSyncWorker",
                ExistingWorkPolicy.REPLACE,
                request,
            )
        }
    }
}
