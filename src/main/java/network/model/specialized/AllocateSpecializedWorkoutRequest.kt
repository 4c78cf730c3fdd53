/*
 * Carries a request ID, serialized by kotlinx under the JSON key request_id.
 */
package network.model.specialized

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AllocateSpecializedWorkoutRequest(
    @SerialName("request_id")
    val requestId: String
)
