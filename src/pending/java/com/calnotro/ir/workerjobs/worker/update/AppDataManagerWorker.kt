package com.calnotro.ir.workerjobs.worker.update

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import versions.DataVersion
import fitness.FetchFitnessDataUseCase
import resource.Resource
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import usecase.GetCachedDataVersionsUseCase
import usecase.SetDataVersionsUseCase

class AppDataManagerWorker(
    context: Context,
    params: WorkerParameters,
    json: Json,
    val getCachedDataVersionsUseCase: GetCachedDataVersionsUseCase,
    val setDataVersionsUseCase: SetDataVersionsUseCase,
    val fetchFitnessDataUseCase: FetchFitnessDataUseCase,
) : CoroutineWorker(context, params) {

    /**
     * A missing "dataVersions" input means nothing to compare, and the worker succeeds without
     * fetching; malformed JSON throws while the worker is being built.
     */
    private val dataVersions = params.inputData.getString("dataVersions")?.let {
        json.decodeFromString(serializer<List<DataVersion>>(), it)
    } ?: emptyList()

    override suspend fun doWork(): Result {
        return try {
            val changedData = getChangedDataVersions()
            if (changedData.isNotEmpty()) {
                fetchAppData(changedData)
                // Versions are saved only after every fetch returned, so a failed fetch leaves the
                // old versions cached and the next run tries again.
                val result = setDataVersionsUseCase(changedData)
                if (result is Resource.Error) {
                    // Cache error
                    return Result.failure()
                }
            }
            Result.success()
        } catch (e: Exception) { Result.failure() }
    }


    private suspend fun getChangedDataVersions(): List<DataVersion> {
        val cachedVersionsResource = getCachedDataVersionsUseCase(Unit).first()

        // Without the cached versions every entry would look new, so the run is aborted instead.
        if (cachedVersionsResource !is Resource.Success) throw Exception()

        val cachedVersions = cachedVersionsResource.data

        // Keep versions that are not cached yet or are newer than the cached one
        return dataVersions.filter { new ->
            cachedVersions
                .firstOrNull { old -> old.type == new.type && old.name == new.name }
                ?.let { new.version > it.version }
                ?: true
        }
    }

    private suspend fun fetchAppData(appData: List<DataVersion>) {
        for (di in appData) {
            // Only the "bundle" type triggers a fetch; other types are recorded as current with
            // nothing downloaded.
            when (di.type) {
                "bundle" -> {
                    val result = fetchFitnessDataUseCase()
                    if (result is Resource.Error) throw result.throwable
                }
            }
        }
    }

}
