package com.calnotro.ir.workerjobs.worker

import android.content.Context
import androidx.activity.t_2
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.calnotro.ir.workerjobs.worker.utils.DelegatingWorker
import fcm.SendFcmTokenUseCase
import kotlinx.coroutines.flow.first
import resource.Resource
import resource.getDataOrNull
import token.GetFcmTokenUseCase
import workerutils.DelegatingWorkerData
import workerutils.NetworkConstraints

class SendFCMTokenWorker(
    context: Context,
    parameters: WorkerParameters,
    private val getTokenUseCase: GetFcmTokenUseCase,
    private val sendFCMTokenUseCase: SendFcmTokenUseCase
) : CoroutineWorker(context, parameters) {

    /**
     * Read eagerly at construction, so a request built without "fcmToken" throws before doWork
     * runs.
     */
    private val fcmToken = inputData.getString("fcmToken")!!

    override suspend fun doWork(): Result {
        // Only the first emission of the token flow is used.
        val tokenResource = getTokenUseCase.invoke(Unit).first()

        return tokenResource.getDataOrNull(null)?.let {
            // A missing or blank current token fails the work without sending anything.
            if (it.isBlank()) return Result.Failure()
            sendFCMToken()
        } ?: Result.Failure()
    }

    private suspend fun sendFCMToken(): Result {
        // Sends the token passed in the input data, not the one just fetched.
        val response = sendFCMTokenUseCase.send(fcmToken)
        return when {
            response is Resource.Success -> Result.Success()
            // An error that t_2.q accepts ends the work for good; any other error is retried.
            response is Resource.Error && t_2.q(response.error) -> Result.Failure()
            else -> Result.Retry()
        }
    }

    companion object {
        fun enqueue(workManager: WorkManager, token: String) {
            // REPLACE drops a pending send when a newer token is enqueued, so only the latest one
            // goes out, once a network is available.
            workManager.enqueueUniqueWork(
                "sendFirebaseTokenWorker",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(DelegatingWorker::class.java)
                    .setConstraints(
                        NetworkConstraints.create()
                    )
                    .setInputData(
                        Data.Builder()
                            .putAll(DelegatingWorkerData.create(SendFCMTokenWorker::class))
                            .putString("fcmToken", token)
                            .build()
                    )
                    .build()
            )
        }
    }

}
