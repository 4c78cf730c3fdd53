/*
 * Describes one workout entry: ID, image, title, completion flag, level count, and optional
 * description and allocation time.
 */
package network.model.specialized

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only description and allocatedAt may be null; allocatedAt stays a raw string with no date
 * parsing.
 */
@Serializable
data class SpecializedWorkoutResponse(
    @SerialName("id")
    val id: Int,
    @SerialName("image")
    val image: String,
    @SerialName("title")
    val title: String,
    @SerialName("description")
    val description: String?,
    @SerialName("is_done")
    val isDone: Boolean,
    @SerialName("level_count")
    val levelCount: Int,
    @SerialName("allocated_at")
    val allocatedAt: String?
)
