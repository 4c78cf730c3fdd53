/*
 * JSON body logging one weight with its creation time as a string, both required.
 */
package app.weight

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calnotro.ir.network.model.user.WeightLogRequest")
data class WeightLogRequest(
    val weight: Int,
    @SerialName("created_at")
    val createdAt: String,
)
