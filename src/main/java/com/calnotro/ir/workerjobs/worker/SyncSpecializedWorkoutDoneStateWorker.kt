/*
 * Syncs the done state of one specialized workout in the background. The Enqueuer puts the workout
 * id into the request's input data together with router data, and schedules a DelegatingWorker,
 * which is told by that router data to run this worker. doWork then reads the id back and calls
 * the sync use case. Each workout gets its own unique work name, so a new request replaces a
 * pending one for the same workout.
 */
package com.calnotro.ir.workerjobs.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.calnotro.ir.workerjobs.worker.utils.DelegatingWorker
import core.result.Resource2 as Resource
import app.workout.specialized.SyncWorkoutDoneStateUseCase
import app.work.getConstraints
import app.work.create as createRouterWorkerData

class SyncSpecializedWorkoutDoneStateWorker(
    context: Context,
    params: WorkerParameters,
    private val syncSpecializedWorkoutDoneStateUseCase: SyncWorkoutDoneStateUseCase,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val workoutId = inputData.getInt("workoutId", 0)
        // A missing "workoutId" key reads as the default 0, so 0 is taken to mean no id was given,
        // and the job fails without retrying.
        if (workoutId == 0) {
            return Result.failure()
        }

        // Any result other than ResourceSuccess becomes failure rather than retry, so WorkManager
        // will not run this job again by itself.
        return if (syncSpecializedWorkoutDoneStateUseCase(workoutId) is Resource.ResourceSuccess<*>) {
            Result.success()
        } else {
            Result.failure()
        }
    }


    object Enqueuer {
        fun enqueue(
            workManager: WorkManager,
            workoutId: Int,
        ) {
            // The router data tells DelegatingWorker which worker to run
            val data = Data.Builder()
                .putAll(createRouterWorkerData(SyncSpecializedWorkoutDoneStateWorker::class))
                .putInt("workoutId", workoutId)
                .build()

            val request = OneTimeWorkRequestBuilder<DelegatingWorker>()
                .setConstraints(getConstraints())
                .setInputData(data)
                .build()

            // The unique name is the id as text, so workout 42 uses the name "42", and REPLACE
            // cancels any earlier request with that name.
            workManager.enqueueUniqueWork(
                workoutId.toString(),
                ExistingWorkPolicy.REPLACE,
                request,
            )
        }
    }


}
