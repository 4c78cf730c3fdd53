/*
 * Adapts a stream of subscription states into success resources. Each collection collects upstream
 * anew and re-emits every value, so no loading or error resource is ever produced.
 */
package app.subscription.usecase

import app.model.SubscriptionState
import core.result.Resource2 as Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserSubscriptionStatusFlow(
    private val upstream: Flow<SubscriptionState>
) : Flow<Resource.ResourceSuccess<SubscriptionState>> {
    override suspend fun collect(collector: FlowCollector<Resource.ResourceSuccess<SubscriptionState>>) {
        upstream.collect {
            // Wraps each state one-to-one, in upstream order. An exception from upstream
            // propagates to the collector unwrapped.
            collector.emit(Resource.ResourceSuccess(it))
        }
    }
}
