/*
 * Sends a Firebase Cloud Messaging token as background work. enqueue runs the job through
 * DelegatingWorker with the token in its input data. doWork first checks that GetFcmTokenUseCase
 * yields a non-blank token, then sends the token taken from the input data. The response decides
 * between success, permanent failure and retry.
 */
package com.calnotro.ir.workerjobs.worker

import android.content.Context
import errors.isNotNetworkError
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.calnotro.ir.workerjobs.worker.utils.DelegatingWorker
import app.fcm.SyncFcmTokenUseCase
import kotlinx.coroutines.flow.first
import core.result.Resource2
import core.result.dataOrDefault
import token.GetFcmTokenUseCase
import app.work.create
import app.work.getConstraints

class SendFCMTokenWorker(
    context: Context,
    parameters: WorkerParameters,
    private val getTokenUseCase: GetFcmTokenUseCase,
    private val sendFCMTokenUseCase: SyncFcmTokenUseCase
) : CoroutineWorker(context, parameters) {

    /**
     * This is read at construction, and the !! throws if "fcmToken" is missing. enqueue always
     * sets it.
     */
    private val fcmToken = inputData.getString("fcmToken")!!

    override suspend fun doWork(): Result {
        // first() takes only the first emission of the flow.
        val tokenResource = getTokenUseCase.invoke(Unit).first()

        // Missing data or a blank token ends the work with Failure, with no retry. The inner
        // return exits doWork directly.
        return tokenResource.dataOrDefault(null)?.let {
            if (it.isBlank()) return Result.Failure()
            sendFCMToken()
        } ?: Result.Failure()
    }

    private suspend fun sendFCMToken(): Result {
        val response = sendFCMTokenUseCase(fcmToken)
        return when {
            response is Resource2.ResourceSuccess -> Result.Success()
            // An error that is the server's answer ends the work for good; a network error is retried.
            response is Resource2.Error && response.error.isNotNetworkError() -> Result.Failure()
            else -> Result.Retry()
        }
    }

    companion object {
        fun enqueue(workManager: WorkManager, token: String) {
            // REPLACE means a newer enqueue under this name cancels any pending or running
            // request, so the latest token is the one sent.
            workManager.enqueueUniqueWork(
                "sendFirebaseTokenWorker",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(DelegatingWorker::class.java)
                    .setConstraints(
                        getConstraints()
                    )
                    .setInputData(
                        Data.Builder()
                            .putAll(create(SendFCMTokenWorker::class))
                            .putString("fcmToken", token)
                            .build()
                    )
                    .build()
            )
        }
    }

}
