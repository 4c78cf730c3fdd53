/*
 * Response for a completed workout level, decoded from the collection_level_id and created_at JSON
 * keys.
 */
package app.weight

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DoneWorkoutLevelLogResponse(
    @SerialName("collection_level_id")
    val workoutLevelId: Int,
    @SerialName("created_at")
    val createdAt: String,
)
