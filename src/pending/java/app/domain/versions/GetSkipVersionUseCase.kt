package app.domain.versions

import app.domain.usecase.ProfileSource
import app.repository.ShopFlowProvider
import app.resource.Resource2.ResourceSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetSkipVersionUseCase(
    private val dataStore: ShopFlowProvider,
    dispatcher: CoroutineDispatcher,
) : ProfileSource<Unit, ResourceSuccess<Int>>(dispatcher) {
    override fun createFlow(parameters: Unit): Flow<ResourceSuccess<Int>> {
        val skipVersionFlow = dataStore.getProductFlow().value
        return SkipVersionFlow(skipVersionFlow)
    }
}
