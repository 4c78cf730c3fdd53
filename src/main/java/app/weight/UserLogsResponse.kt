/*
 * Decoded JSON with a user's weight logs and completed workout level logs.
 */
package app.weight

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither list has a default, so JSON missing either key fails to decode.
 */
@Serializable
@SerialName("com.calnotro.ir.network.model.user.UserLogsResponse")
data class UserLogsResponse(
    val weights: List<WeightLogResponse>,
    @SerialName("done_collection_levels")
    val doneWorkoutLevelLogResponse: List<DoneWorkoutLevelLogResponse>,
)
