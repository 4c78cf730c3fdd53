/*
 * Decodes incoming data versions from input, keeps those that differ from the cached ones, fetches
 * data for them and then stores them as the new cached versions. Fetching runs before storing, so
 * the cache moves forward only after every fetch succeeds. A failed cache read, a failed fetch or
 * a failed store all end in failure.
 */
package com.calnotro.ir.workerjobs.worker.update

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.model.DataVersion
import fitness.FetchFitnessDataUseCase
import core.result.Resource2
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import app.domain.versions.GetCachedDataVersionsUseCase
import app.domain.versions.SetDataVersionsUseCase

class AppDataManagerWorker(
    context: Context,
    params: WorkerParameters,
    json: Json,
    val getCachedDataVersionsUseCase: GetCachedDataVersionsUseCase,
    val setDataVersionsUseCase: SetDataVersionsUseCase,
    val fetchFitnessDataUseCase: FetchFitnessDataUseCase,
) : CoroutineWorker(context, params) {

    /**
     * A missing key yields an empty list, so nothing is fetched or stored, though the cache is
     * still read.
     */
    private val dataVersions = params.inputData.getString("dataVersions")?.let {
        json.decodeFromString(serializer<List<DataVersion>>(), it)
    } ?: emptyList()

    override suspend fun doWork(): Result {
        return try {
            val changedData = getChangedDataVersions()
            if (changedData.isNotEmpty()) {
                fetchAppData(changedData)
                // A failed fetch throws before this call, leaving the cache unchanged so those
                // entries count as changed on the next run.
                val result = setDataVersionsUseCase(changedData)
                if (result is Resource2.Error) {
                    // Cache error
                    return Result.failure()
                }
            }
            Result.success()
        } catch (e: Exception) { Result.failure() }
    }


    private suspend fun getChangedDataVersions(): List<DataVersion> {
        val cachedVersionsResource = getCachedDataVersionsUseCase(Unit).first()

        if (cachedVersionsResource !is Resource2.ResourceSuccess) throw Exception()

        // Example: with cached bundle v3 at publishedAt 100, incoming bundle v3 at 120 is kept, at
        // 100 it is dropped, and bundle v4 is always kept because no entry matches.
        val cachedVersions = cachedVersionsResource.data

        // Keep versions that are not cached yet or are newer than the cached one
        return dataVersions.filter { new ->
            cachedVersions
                .firstOrNull { old -> old.resource == new.resource && old.version == new.version }
                ?.let { new.publishedAt > it.publishedAt }
                ?: true
        }
    }

    private suspend fun fetchAppData(appData: List<DataVersion>) {
        for (di in appData) {
            // Only "bundle" triggers a fetch, once per entry. Other resources are still stored
            // without fetching.
            when (di.resource) {
                "bundle" -> {
                    val result = fetchFitnessDataUseCase()
                    if (result is Resource2.Error) throw result.error
                }
            }
        }
    }

}
