/*
 * Runs in the background to fetch and activate Firebase Remote Config, turning the task's outcome
 * into a WorkManager result.
 */
package com.calnotro.ir.workerjobs.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ABTestWorker(
    context: Context,
    parameters: WorkerParameters,
    private val remoteConfig: FirebaseRemoteConfig,
) :
    CoroutineWorker(context, parameters) {

    /**
     * suspendCoroutine turns the completion callback into a suspend call. A failed fetch returns
     * Retry so WorkManager schedules the work again.
     */
    override suspend fun doWork(): Result = suspendCoroutine { continuation ->
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            val result = if (task.isSuccessful) Result.Success() else Result.Retry()
            continuation.resume(result)
        }
    }

}
