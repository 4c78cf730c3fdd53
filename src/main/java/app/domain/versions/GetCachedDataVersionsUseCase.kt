/*
 * Exposes the cached DataVersion list from the repository as ResourceSuccess values by wrapping
 * the repository flow in CachedVersionsFlow.
 */
package app.domain.versions

import app.usecase.ProfileSource
import app.model.DataVersion
import app.remote.AppVersionRepository
import core.result.Resource2.ResourceSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetCachedDataVersionsUseCase(
    private val appAndDataVersionRepository: AppVersionRepository,
    dispatcher: CoroutineDispatcher,
) : ProfileSource<Unit, List<DataVersion>>(dispatcher) {
    override fun createFlow(parameters: Unit): Flow<ResourceSuccess<List<DataVersion>>> {
        val versionsFlow = appAndDataVersionRepository.getItems()
        // Each list emitted upstream becomes one ResourceSuccess downstream, and empty lists are
        // passed on too.
        return CachedVersionsFlow(versionsFlow)
    }
}
