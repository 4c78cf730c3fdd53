package app.subscription.usecase

import app.common.resource.Resource
import app.model.UserSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserSubscriptionsFlow(
    private val upstream: Flow<List<UserSubscription>>
) : Flow<Resource.Success<List<UserSubscription>>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<List<UserSubscription>>>) =
        upstream.collect {
            collector.emit(Resource.Success(it))
        }
}
