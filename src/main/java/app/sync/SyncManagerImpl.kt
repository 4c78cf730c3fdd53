/*
 * Schedules background updates through WorkManager, both as a one-time request and as a request
 * repeated every 24 hours. Both requests run DelegatingWorker with router input data that names
 * AppAndDataUpdatingWorker. Each request is built lazily once and then reused for every enqueue.
 * observeSyncStatus follows only the one-time request, under its unique name, and wraps its work
 * infos in a WorkStatusFlow.
 */
package app.sync

import androidx.lifecycle.asFlow
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.calnotro.ir.workerjobs.worker.update.CheckDataVersionExistsWorker as AppAndDataUpdatingWorker
import com.calnotro.ir.workerjobs.worker.utils.DelegatingWorker
import errors.ErrorConverter
import java.util.concurrent.TimeUnit
import app.work.create as createRouterWorkerData
import app.work.getConstraints as defaultWorkConstraints

class SyncManagerImpl(
    private val workManager: WorkManager,
    val errorConverter: ErrorConverter,
) : SyncManager {

    /**
     * Built on first use only. The periodic request carries the default constraints, while the
     * one-time request sets none.
     */
    private val periodicRequest = lazy {

        PeriodicWorkRequestBuilder<DelegatingWorker>(24, TimeUnit.HOURS)
            .setInputData(createRouterWorkerData(AppAndDataUpdatingWorker::class))
            .setConstraints(defaultWorkConstraints())
            .build()
    }

    /**
     * Copies the router data and adds isFirstRun set to true, so every one-time sync enqueued here
     * carries that flag.
     */
    private val oneTimeRequest = lazy {
        val data = Data.Builder()
            .putAll(createRouterWorkerData(AppAndDataUpdatingWorker::class))
            .putBoolean("isFirstRun", true)
            .build()

        OneTimeWorkRequestBuilder<DelegatingWorker>()
            .setInputData(data)
            .build()
    }

    /**
     * REPLACE makes a new call cancel any work already held under this name and start the sync
     * over.
     */
    override fun enqueueSync() {
        workManager.enqueueUniqueWork(
            "syncDataWorker",
            ExistingWorkPolicy.REPLACE,
            oneTimeRequest.value,
        )
    }

    /**
     * Watches only the one-time work name, so periodic runs are never reported here.
     */
    override fun observeSyncStatus(): WorkStatusFlow {
        return WorkStatusFlow(
            workInfos = workManager
                .getWorkInfosForUniqueWorkLiveData("syncDataWorker")
                .asFlow(),
            syncManager = this,
        )
    }

    /**
     * KEEP leaves an existing periodic schedule untouched, so repeated calls do not restart the
     * 24-hour interval.
     */
    override fun enqueuePeriodicSync() {
        workManager.enqueueUniquePeriodicWork(
            "periodicSyncDataWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            periodicRequest.value,
        )
    }
}
