/*
 * A payment token to verify; only marketId is renamed, to market_id.
 */
package app.network.shop

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentVerificationRequest(
    val token: String,
    @SerialName("market_id") val marketId: Int,
)
