/*
 * Returns a SubscriptionStatusFlow and a UserSubscriptionsFlow, and suspends to clear payment
 * methods.
 */
package app.remote

import app.repository.SubscriptionStatusFlow
import app.repository.UserSubscriptionsFlow

interface PaymentMethodSource {
    fun getPaymentMethods(): SubscriptionStatusFlow
    fun getBillingInfo(): UserSubscriptionsFlow
    suspend fun clearPaymentMethods()
}
