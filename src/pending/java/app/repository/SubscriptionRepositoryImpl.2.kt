package app.repository

import app.data.LevelDao
import app.remote.PaymentMethodSource
import app.remote.SubscriptionRemoteDataSource
import app.util.DateHelper

class SubscriptionRepositoryImpl(
    private val subscriptionStore: LevelDao,
    private val dateHelper: DateHelper,
    private val remoteDataSource: SubscriptionRemoteDataSource
) : PaymentMethodSource {

    override fun getPaymentMethods(): SubscriptionStatusFlow =
        SubscriptionStatusFlow(subscriptionStore.getAllLevels(), this)

    override fun getUserSubscriptions(): UserSubscriptionsFlow =
        UserSubscriptionsFlow(subscriptionStore.getLevelCount(), this)

    override suspend fun syncExpiredSubscriptions() {
        val expired = remoteDataSource.getExpiredSubscriptions()
        subscriptionStore.markSubscriptionsExpired(expired.map { it.paymentId })
    }


}
