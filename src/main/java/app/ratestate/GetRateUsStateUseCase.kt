/*
 * Exposes the stored rate-us state as a flow: createFlow takes the repository's getCartItems
 * stream and wraps each emitted state as a successful Resource2 through MappedStateFlow, so no
 * error resource is produced here.
 */
package app.ratestate

import app.model.RateUsState
import app.repository.RateUsStateRepository
import core.result.Resource2
import app.usecase.ProfileSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetRateUsStateUseCase(
    private val rateUsStateRepository: RateUsStateRepository,
    logDataStore: CoroutineDispatcher,
) : ProfileSource<Unit, RateUsState>(
    logDataStore,
) {

    override fun createFlow(param: Unit): Flow<Resource2<RateUsState>> {
        return with(rateUsStateRepository) {
            MappedStateFlow(getCartItems())
        }
    }
}
