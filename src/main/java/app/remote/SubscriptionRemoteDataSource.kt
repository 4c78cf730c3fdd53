/*
 * Fetches the expired subscriptions from the server in one suspending call.
 */
package app.remote

import app.network.subscription.ExpiredSubscriptionResponse

interface SubscriptionRemoteDataSource {
    suspend fun getExpiredSubscriptions(): List<ExpiredSubscriptionResponse>
}
