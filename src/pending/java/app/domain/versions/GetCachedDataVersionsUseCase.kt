package app.domain.versions

import app.domain.usecase.ProfileSource
import app.model.DataVersion
import app.remote.AppVersionRepository
import app.resource.Resource2.ResourceSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetCachedDataVersionsUseCase(
    private val appAndDataVersionRepository: AppVersionRepository,
    dispatcher: CoroutineDispatcher,
) : ProfileSource<Unit, ResourceSuccess<List<DataVersion>>>(dispatcher) {
    override fun createFlow(parameters: Unit): Flow<ResourceSuccess<List<DataVersion>>> {
        val versionsFlow = appAndDataVersionRepository.getItems()
        return CachedVersionsFlow(versionsFlow)
    }
}
