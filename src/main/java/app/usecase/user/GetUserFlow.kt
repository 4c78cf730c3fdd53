/*
 * Adapts a flow of User2 into one that wraps every emitted user in Resource2.ResourceSuccess, so
 * collectors get no other Resource2 case from it.
 */
package app.usecase.user

import core.result.Resource2
import app.model.User2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class GetUserFlow(private val upstream: Flow<User2>) : Flow<Resource2.ResourceSuccess<User2>> {

    override suspend fun collect(collector: FlowCollector<Resource2.ResourceSuccess<User2>>) =
        upstream.map { Resource2.ResourceSuccess(it) }.collect(collector)
}
