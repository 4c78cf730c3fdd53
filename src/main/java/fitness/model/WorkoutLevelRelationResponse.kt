package fitness.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A level of a workout on the server (a `workout_level` row). */
@Serializable
data class WorkoutLevelRelationResponse(
    val id: Int,
    @SerialName("workout_id")
    val workoutId: Int,
    @SerialName("level_id")
    val levelId: Int,
    @SerialName("is_rest_day")
    val restDay: Boolean,
    val order: Float,
    val calorie: Int,
)
