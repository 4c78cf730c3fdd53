/*
 * Serializable subscription record whose JSON keys are mapped to property names; only description
 * may be null.
 */
package app.network.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionResponse(
    val id: Int,
    @SerialName("payment_id") val paymentId: Int,
    val title: String,
    val description: String?,
    @SerialName("icon") val imageUrl: String,
    val duration: Int,
    @SerialName("allowed_workout_program_count") val allowedSpecializedWorkoutCount: Int,
    @SerialName("created_at") val createdAt: String,
) {
    companion object
}
