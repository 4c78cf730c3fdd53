/*
 * Serializable payment authorization response carrying a payment URL and token from snake_case
 * JSON keys.
 */
package app.network.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentAuthorizationResponse(
    @SerialName("payment_url") val paymentUrl: String,
    @SerialName("payment_token") val paymentToken: String,
) {
    companion object
}
