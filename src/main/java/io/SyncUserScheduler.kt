/*
 * Schedules a one-time user sync through WorkManager under a single unique name and reports
 * whether that named work is still pending or running.
 */
package io

import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.work.getConstraints
import app.work.create as createRouterWorkerData
import com.calnotro.ir.workerjobs.worker.user.SyncUserWorker
import com.calnotro.ir.workerjobs.worker.utils.DelegatingWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import java.util.concurrent.TimeUnit

class SyncUserScheduler(private val workManager: WorkManager):SyncScheduler{

    /**
     * Emits true while any work under the unique name is enqueued or running; conflate lets slow
     * collectors skip to the latest value.
     */
    val isSyncing: Flow<Boolean> = workManager.
    getWorkInfosForUniqueWorkLiveData("syncUserWorkName").
    map { it.anyExist() }.
    asFlow().
    conflate()

    override fun schedule() {
        val request: OneTimeWorkRequest =   OneTimeWorkRequestBuilder<DelegatingWorker>().
        setConstraints(getConstraints()).
        setInitialDelay(1L, TimeUnit.MINUTES).
        setInputData(createRouterWorkerData(SyncUserWorker::class)).
        build()
        // REPLACE cancels queued or running work of the same name, so only the newest request
        // survives; the name must match the one isSyncing watches.
        workManager.enqueueUniqueWork(
            "syncUserWorkName",
            ExistingWorkPolicy.REPLACE,
            request
        )
    }


}

/** Some work under the name is still waiting or running. */
private fun List<WorkInfo>.anyExist(): Boolean = any { !it.state.isFinished }
