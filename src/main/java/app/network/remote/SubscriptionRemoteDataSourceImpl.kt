/*
 * Calls the API for expired subscriptions and returns the data field of the unwrapped response.
 */
package app.network.remote

import app.network.api.SubscriptionApi
import app.remote.SubscriptionRemoteDataSource
import app.network.subscription.ExpiredSubscriptionResponse

class SubscriptionRemoteDataSourceImpl(val api: SubscriptionApi) :
    SubscriptionRemoteDataSource {
    override suspend fun getExpiredSubscriptions(): List<ExpiredSubscriptionResponse> =
        api.getExpiredSubscriptions().unwrap().data
}
