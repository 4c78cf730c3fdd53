package fitness.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A workout of the data bundle (a `workout` row). */
@Serializable
data class WorkoutResponse(
    val id: Int,
    val title: String,
    val description: String?,
    val order: Float,
    val type: Int,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("is_coach_suggestion")
    val isCoachSuggestion: Boolean,
    @SerialName("image_url")
    val imageUrl: String,
    @SerialName("is_free")
    val isFree: Boolean,
)
