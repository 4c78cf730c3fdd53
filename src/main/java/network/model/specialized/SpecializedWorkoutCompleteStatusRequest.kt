/*
 * Wraps one boolean completion status, sent as the JSON field status.
 */
package network.model.specialized

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpecializedWorkoutCompleteStatusRequest(
    @SerialName("status")
    val status: Boolean
)
