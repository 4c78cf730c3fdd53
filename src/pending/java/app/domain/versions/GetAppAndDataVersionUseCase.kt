package app.domain.versions

import app.domain.usecase.LaunchCounterAction
import app.model.AppAndDataVersions
import app.remote.AppVersionRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetAppAndDataVersionUseCase(
    private val appAndDataVersionRepository: AppVersionRepository,
    dispatcher: CoroutineDispatcher,
) : LaunchCounterAction<AppAndDataVersions>(dispatcher) {
    override suspend fun execute(): AppAndDataVersions {
        return appAndDataVersionRepository.fetchRemoteConfig()
    }
}
