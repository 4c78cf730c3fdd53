/*
 * Adapts a stream of subscription lists into success resources. Every collection starts a fresh
 * upstream collection, and this adapter produces no loading or error resources.
 */
package app.subscription.usecase

import core.result.Resource2 as Resource
import app.model.UserSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserSubscriptionsFlow(
    private val upstream: Flow<List<UserSubscription>>
) : Flow<Resource.ResourceSuccess<List<UserSubscription>>> {
    override suspend fun collect(collector: FlowCollector<Resource.ResourceSuccess<List<UserSubscription>>>) =
        upstream.collect {
            // Each emitted list, empty lists included, becomes one success resource in upstream
            // order. Upstream exceptions reach the collector unwrapped.
            collector.emit(Resource.ResourceSuccess(it))
        }
}
