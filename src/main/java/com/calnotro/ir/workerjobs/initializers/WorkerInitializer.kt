/*
 * An androidx.startup initializer that enqueues two startup jobs and returns the WorkManager
 * instance. The first job checks the app version through DelegatingWorker, and the second is the
 * FCM token sync.
 */
package com.calnotro.ir.workerjobs.initializers

import android.content.Context
import androidx.startup.Initializer
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import com.calnotro.ir.workerjobs.worker.fcmtoken.FCMTokenSyncWorker
import com.calnotro.ir.workerjobs.worker.update.CheckDataVersionExistsWorker
import com.calnotro.ir.workerjobs.worker.utils.DelegatingWorker
import app.work.create

class WorkerInitializer : Initializer<WorkManager> {
    override fun create(context: Context): WorkManager {
        val workManager = WorkManager.getInstance(context)

        // REPLACE cancels any pending "checkAppVersionExists" work and enqueues this request, so
        // each app start leaves one fresh run under that name.
        workManager.enqueueUniqueWork(
            uniqueWorkName = "checkAppVersionExists",
            existingWorkPolicy = ExistingWorkPolicy.REPLACE,
            request = OneTimeWorkRequestBuilder<DelegatingWorker>()
                .setInputData(create(CheckDataVersionExistsWorker::class))
                .build()
        )

        FCMTokenSyncWorker.Enqueuer.enqueue(workManager)


        return workManager
    }

    /**
     * Listing WorkManagerInitializer makes startup run it first, so WorkManager.getInstance above
     * finds WorkManager already initialized.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return listOf(WorkManagerInitializer::class.java)
    }

}
