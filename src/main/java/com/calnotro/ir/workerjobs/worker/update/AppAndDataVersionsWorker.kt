/*
 * Asks the version use case for app and data versions and, on success, returns both lists as JSON
 * strings in the worker's output data; any other result fails the work with no output. Each list
 * is encoded with its own element serializer, so a consumer must decode it with the matching list
 * type.
 */
package com.calnotro.ir.workerjobs.worker.update

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.model.AppAndDataVersions
import app.model.DataVersion
import com.calnotro.ir.model.AppVersion
import core.result.Resource2
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import app.domain.versions.GetAppAndDataVersionUseCase

class AppAndDataVersionsWorker(
    context: Context,
    params: WorkerParameters,
    private val getAppAndDataVersionUseCase: GetAppAndDataVersionUseCase,
    private val json: Json,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return when (val result = getAppAndDataVersionUseCase()) {
            is Resource2.ResourceSuccess -> {
                val data: AppAndDataVersions = result.data
                val appVersions = json.encodeToString(
                    serializer<List<AppVersion>>(),
                    data.appVersions
                )
                val dataVersions = json.encodeToString(
                    serializer<List<DataVersion>>(),
                    data.dataVersions
                )

                // AppDataManagerWorker reads "dataVersions" and AppVersionsManagerWorker reads
                // "appVersions", so these keys must stay in step with theirs.
                val out = workDataOf(
                    "appVersions" to appVersions,
                    "dataVersions" to dataVersions,
                )
                Result.success(out)
            }

            is Resource2.Error -> Result.failure()
            else -> Result.failure()
        }
    }

}
