/*
 * Exposes the stored skip version as a flow of ResourceSuccess Int values, taken from the
 * provider's product flow and wrapped in SkipVersionFlow.
 */
package app.domain.versions

import app.usecase.ProfileSource
import app.repository.ShopFlowProvider
import core.result.Resource2.ResourceSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetSkipVersionUseCase(
    private val dataStore: ShopFlowProvider,
    dispatcher: CoroutineDispatcher,
) : ProfileSource<Unit, Int>(dispatcher) {
    override fun createFlow(parameters: Unit): Flow<ResourceSuccess<Int>> {
        // The value is read once, when createFlow runs, not again for each collection.
        val skipVersionFlow = dataStore.getProductFlow().value
        return SkipVersionFlow(skipVersionFlow)
    }
}
