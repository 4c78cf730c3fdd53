/*
 * Exposes the stored AppVersion as a flow of ResourceSuccess values by wrapping the repository
 * flow in AppVersionFlow; the Unit parameter is ignored.
 */
package app.domain.versions

import app.usecase.ProfileSource
import app.remote.AppVersionRepository
import core.result.Resource2.ResourceSuccess
import com.calnotro.ir.model.AppVersion
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Use case responsible for retrieving the currently stored application version.
 */
class GetAppVersionFromDataStoreUseCase(
    private val appAndDataVersionRepository: AppVersionRepository,
    dispatcher: CoroutineDispatcher,
) : ProfileSource<Unit, AppVersion>(dispatcher) {

    override fun createFlow(parameters: Unit): Flow<ResourceSuccess<AppVersion>> {
        val versionFlow = appAndDataVersionRepository.getVersion()
        // The repository flow is collected only when the returned flow is collected, and once per
        // collection.
        return AppVersionFlow(versionFlow)
    }
}
