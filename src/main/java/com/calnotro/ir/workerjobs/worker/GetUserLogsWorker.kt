/*
 * Background job that fetches the user's logs through FetchUserLogsUseCase. The job succeeds only
 * on a success result; every other result asks WorkManager to retry.
 */
package com.calnotro.ir.workerjobs.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.calnotro.ir.workerjobs.worker.utils.DelegatingWorker
import core.result.Resource2 as Resource
import app.usecase.user.FetchUserLogsUseCase
import app.work.getConstraints
import app.work.delegatedData

class GetUserLogsWorker(
    context: Context, parameters: WorkerParameters,
    private val fetchUserLogsUseCase: FetchUserLogsUseCase
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {


        return when (fetchUserLogsUseCase(Unit)) {
            is Resource.ResourceSuccess -> {
                Result.success()
            }

            else -> {
                // Errors and any other non-success result lead WorkManager to run the job again
                // later.
                Result.retry()
            }
        }
    }

    companion object {
        /**
         * Built once, on first use of the companion. The request runs DelegatingWorker, with
         * constraints from getConstraints and input data derived from this worker's class.
         */
        val oneTimeRequest = OneTimeWorkRequestBuilder<DelegatingWorker>()
            .setConstraints(getConstraints())
            .setInputData(GetUserLogsWorker::class.delegatedData())
            .build()
    }
}
