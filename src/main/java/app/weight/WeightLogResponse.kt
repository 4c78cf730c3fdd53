package app.weight

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * representation of response in weightLog request
 */
@Serializable
@SerialName("com.calnotro.ir.network.model.user.WeightLogResponse")
data class WeightLogResponse(
    val weight: Int, @SerialName("created_at")
    val createdAt: String
)
