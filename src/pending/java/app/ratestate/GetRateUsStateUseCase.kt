package app.ratestate

import app.model.RateUsState
import app.repository.RateUsStateRepository
import app.resource.Resource
import app.usecase.ProfileSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetRateUsStateUseCase(
    private val rateUsStateRepository: RateUsStateRepository,
    logDataStore: CoroutineDispatcher,
) : ProfileSource<Unit, RateUsState>(
    logDataStore,
) {

    override fun buildFlow(parameters: Unit): Flow<Resource<RateUsState>> {
        return with(rateUsStateRepository) {
            MappedStateFlow(getCartItems())
        }
    }
}
