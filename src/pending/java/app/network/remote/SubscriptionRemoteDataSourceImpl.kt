package app.network.remote

import app.network.api.SubscriptionApi
import datasource.SubscriptionRemoteDataSource
import app.network.subscription.ExpiredSubscriptionResponse
import util.requireBody

class SubscriptionRemoteDataSourceImpl(val api: SubscriptionApi) :
    SubscriptionRemoteDataSource {
    override suspend fun getExpiredSubscriptionIds(): List<ExpiredSubscriptionResponse> =
        requireBody(api.getExpiredSubscriptions()).data
}
