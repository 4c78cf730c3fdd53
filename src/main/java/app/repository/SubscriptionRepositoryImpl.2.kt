/*
 * Serves subscription data from the local LevelDao through flow adapters and syncs server-side
 * expiry back into the store. Both getters hand this repository to the flow they build. Clearing
 * first waits for the remote list of expired subscriptions, then writes their payment ids to the
 * store.
 */
package app.repository

import app.data.LevelDao
import app.remote.PaymentMethodSource
import app.remote.SubscriptionRemoteDataSource
import app.util.DateHelper

class SubscriptionRepositoryImpl2(
    private val subscriptionStore: LevelDao,
    val dateHelper: DateHelper,
    private val remoteDataSource: SubscriptionRemoteDataSource
) : PaymentMethodSource {

    override fun getPaymentMethods(): SubscriptionStatusFlow =
        SubscriptionStatusFlow(subscriptionStore.getAllLevels(), this)

    override fun getBillingInfo(): UserSubscriptionsFlow =
        UserSubscriptionsFlow(subscriptionStore.getLevelCount(), this)

    override suspend fun clearPaymentMethods() {
        val expired = remoteDataSource.getExpiredSubscriptions()
        subscriptionStore.updateSubscriptions(ArrayList(expired.map { it.paymentId }))
    }


}
