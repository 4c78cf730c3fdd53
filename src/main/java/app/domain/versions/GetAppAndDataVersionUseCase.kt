/*
 * Returns the app and data versions from the repository's remote config fetch, and hands the
 * dispatcher to the LaunchCounterAction base.
 */
package app.domain.versions

import app.usecase.LaunchCounterAction
import app.model.AppAndDataVersions
import app.remote.AppVersionRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetAppAndDataVersionUseCase(
    private val appAndDataVersionRepository: AppVersionRepository,
    dispatcher: CoroutineDispatcher,
) : LaunchCounterAction<AppAndDataVersions>(dispatcher) {
    override suspend fun compute(): AppAndDataVersions {
        // Nothing is cached here, so each compute call fetches again.
        return appAndDataVersionRepository.fetchRemoteConfig()
    }
}
