/*
 * Sets the "subscription_id" analytics user property from the current subscription. It reads one
 * value from the payment-method flow and one from the billing flow, and clears the property with
 * null whenever there is no subscribed state or no subscription.
 */
package app.usecase.analytics

import kotlinx.coroutines.flow.first
import analytics.FirebaseAnalyticsTracker
import kotlinx.coroutines.CoroutineDispatcher
import app.remote.PaymentMethodSource
import app.model.SubscriptionState
import app.usecase.LaunchCounterAction

class SetSubscriptionStatusPropertyUseCase(
    private val subscriptionRepository: PaymentMethodSource,
    private val analytics: FirebaseAnalyticsTracker,
    logDataStore: CoroutineDispatcher,
) : LaunchCounterAction<Unit>(logDataStore) {

    override suspend fun compute() {
        // first() suspends until the flow emits and only reads that one value; it throws if the
        // flow completes empty.
        val subscriptionState = subscriptionRepository.getPaymentMethods().first()
        if (subscriptionState !is SubscriptionState.Subscribed) {
            analytics.firebaseAnalytics.setUserProperty("subscription_id", null)
            return
        }

        val subscriptions = subscriptionRepository.getBillingInfo().first()
        // Only the first subscription in the list is reported; an empty list clears the property
        // instead.
        val subscription = subscriptions.getOrNull(0)
        if (subscription != null) {
            analytics.firebaseAnalytics.setUserProperty("subscription_id", subscription.id.toString())
        } else {
            analytics.firebaseAnalytics.setUserProperty("subscription_id", null)
        }
    }
}
