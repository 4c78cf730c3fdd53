/*
 * Serializable response body holding the payment id, read from the payment_id JSON key.
 */
package app.network.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExpiredSubscriptionResponse(
    @SerialName("payment_id") val paymentId: Int,
) {
    companion object
}
