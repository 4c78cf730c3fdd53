package com.calnotro.ir.workerjobs.worker.update

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calnotro.ir.model.AppVersion
import core.result.Resource2
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import app.domain.versions.SetAppVersionUseCase

class AppVersionsManagerWorker(
    context: Context,
    params: WorkerParameters,
    json: Json,
    private val setAppVersionUseCase: SetAppVersionUseCase
) : CoroutineWorker(context, params) {

    private val appVersions = params.inputData.getString("appVersions")?.let {
        json.decodeFromString(serializer<List<AppVersion>>(), it)
    } ?: emptyList()

    override suspend fun doWork(): Result {
        // A missing or empty list leaves the stored app version unchanged.
        if (appVersions.isEmpty()) return Result.success()

        // The list comes sorted by version: the last entry is the latest release, yet the update is
        // forced when any listed version demands it.
        val lastVersion = appVersions.last()
        val isForceUpdate = appVersions.any { it.isForceUpdate }

        val res = setAppVersionUseCase(
            lastVersion.copy(isForceUpdate = isForceUpdate)
        )
        return if (res is Resource2.Error) Result.failure() else {
            Result.success()
        }
    }


}
