/*
 * Adapts a flow of TokenState into one where every emitted state is wrapped in
 * Resource2.ResourceSuccess; GetLoginStateUseCase returns it.
 */
package app.usecase.user

import core.result.Resource2
import app.model.TokenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class LoginStateFlow(private val upstream: Flow<TokenState>) : Flow<Resource2.ResourceSuccess<TokenState>> {

    override suspend fun collect(collector: FlowCollector<Resource2.ResourceSuccess<TokenState>>) =
        upstream.map { Resource2.ResourceSuccess(it) }.collect(collector)
}
