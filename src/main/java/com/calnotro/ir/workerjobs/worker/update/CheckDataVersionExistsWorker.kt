package com.calnotro.ir.workerjobs.worker.update

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.domain.versions.GetCachedDataVersionsUseCase
import app.work.create
import app.work.getConstraints
import com.calnotro.ir.workerjobs.worker.utils.DelegatingWorker
import core.result.Resource2
import kotlinx.coroutines.flow.first

/**
 * At start: when no data version is stored yet, asks the server for the app and data versions and
 * hands them to the workers that keep them ([AppAndDataVersionsWorker] → [AppVersionsManagerWorker] and
 * [AppDataManagerWorker], which downloads a newer data bundle into the database).
 */
class CheckDataVersionExistsWorker(
    context: Context,
    params: WorkerParameters,
    private val getCachedDataVersionsUseCase: GetCachedDataVersionsUseCase,
    private val workManager: WorkManager,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val cached = getCachedDataVersionsUseCase(Unit).first()
        if (cached is Resource2.ResourceSuccess && cached.data.isNotEmpty()) return Result.success()
        workManager.beginUniqueWork(
            "appAndDataVersions",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<DelegatingWorker>()
                .setConstraints(getConstraints())
                .setInputData(create(AppAndDataVersionsWorker::class))
                .build(),
        ).then(
            listOf(
                OneTimeWorkRequestBuilder<DelegatingWorker>()
                    .setInputData(create(AppVersionsManagerWorker::class))
                    .build(),
                OneTimeWorkRequestBuilder<DelegatingWorker>()
                    .setInputData(create(AppDataManagerWorker::class))
                    .build(),
            ),
        ).enqueue()
        return Result.success()
    }
}
