package fitness.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A tag of a workout in the data bundle (a `workout_tag` row). */
@Serializable
data class WorkoutTagsResponse(
    @SerialName("workout_id")
    val workoutId: Int,
    @SerialName("tag_id")
    val tagId: Int,
)
