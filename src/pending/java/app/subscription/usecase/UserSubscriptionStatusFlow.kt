package app.subscription.usecase

import app.model.SubscriptionState
import app.common.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserSubscriptionStatusFlow(
    private val upstream: Flow<SubscriptionState>
) : Flow<Resource.Success<SubscriptionState>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<SubscriptionState>>) {
        upstream.collect {
            collector.emit(Resource.Success(it))
        }
    }
}
