package app.domain.versions

import app.usecase.LaunchCounterAction
import app.model.DataVersion
import app.remote.AppVersionRepository
import app.remote.Refreshable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * Use case for updating application data and handling the app versioning.
 * Fetches the latest versions from the repository and updates local data if necessary.
 *
 * @property appAndDataVersionRepository [AppVersionRepository] for version checking and persistence.
 * @property fitnessDataRepository Repository for refreshing the fitness data.
 */
class UpdateAppAndDataUseCase(
    private val appAndDataVersionRepository: AppVersionRepository,
    private val fitnessDataRepository: Refreshable,
    dispatcher: CoroutineDispatcher,
) : LaunchCounterAction<Unit>(dispatcher) {
    /**
     * Executes the version checking logic.
     * 1. Fetches the app and data versions.
     * 2. Saves the first app version, marked as force update if any version requires it.
     * 3. Filters the data versions that are new or newer than the cached ones.
     * 4. Triggers a refresh for bundle resources and saves the new data versions.
     */
    override suspend fun compute() {
        coroutineScope {
            // Fetch app and data versions
            val appAndData = appAndDataVersionRepository.fetchRemoteConfig()
            val appVersions = appAndData.appVersions
            val dataVersions = appAndData.dataVersions

            // Store the app version
            if (appVersions.isNotEmpty()) {
                val version = appVersions.first()
                // Force update if any version in the list has isForceUpdate = true
                val forceUpdate = appVersions.firstOrNull { it.isForceUpdate } != null
                val updatedVer = version.copy(isForceUpdate = forceUpdate)
                appAndDataVersionRepository.saveVersion(updatedVer)
            }

            // Check data versions update
            val newDataVersion = filterNewVersions(dataVersions)

            if (newDataVersion.isEmpty()) {
                return@coroutineScope
            }

            syncBundles(newDataVersion)

            // Store the new data versions
            appAndDataVersionRepository.saveItems(newDataVersion)
        }
    }

    /**
     * Triggers a refresh of the fitness data repository for each "bundle" resource among the new versions.
     */
    private suspend fun syncBundles(
        newDataVersion: List<DataVersion>,
    ) {
        for (version in newDataVersion) {
            if (version.resource != "bundle") {
                continue
            }

            fitnessDataRepository.refresh()
        }
    }

    /**
     * Compares the given data versions with the cached versions.
     * Returns a list of versions that are new or updated.
     */
    private suspend fun filterNewVersions(
        dataVersions: List<DataVersion>,
    ): List<DataVersion> {
        val itemsFlow = appAndDataVersionRepository.getItems()
        val firstItem = itemsFlow.first()

        val newDataVersion = mutableListOf<DataVersion>()

        for (dataVersion in dataVersions) {
            // Find existing version counterpart in local cache
            val currentStore = firstItem.find {
                dataVersion.resource == it.resource &&
                        dataVersion.version == it.version
            }

            // Add if not exists or if the given one is newer (published later)
            if (currentStore == null || dataVersion.publishedAt > currentStore.publishedAt) {
                newDataVersion.add(dataVersion)
            }
        }
        return newDataVersion
    }
}
