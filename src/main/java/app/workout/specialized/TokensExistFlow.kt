/*
 * Wraps a flow of string lists. Each collect subscribes to upstream and passes its emissions
 * through a new TokensExistCollector, so downstream receives success booleans.
 */
package app.workout.specialized

import core.result.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TokensExistFlow(private val upstream: Flow<List<String>>) :
    Flow<Resource2<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource2<Boolean>>) =
        upstream.collect(TokensExistCollector(collector))
}
