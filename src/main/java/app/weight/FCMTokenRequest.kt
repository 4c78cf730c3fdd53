/*
 * Request body that carries a push messaging token under the fcm_token JSON key.
 */
package app.weight

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FCMTokenRequest(
    @SerialName("fcm_token")
    val fcmToken: String,
)
