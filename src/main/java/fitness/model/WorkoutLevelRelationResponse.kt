package fitness.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One day of a workout: a level, its place and calories, or a rest day. */
@Serializable
data class WorkoutLevelRelationResponse(
    val id: Int,
    @SerialName("workout_id")
    val workoutId: Int,
    @SerialName("level_id")
    val levelId: Int,
    @SerialName("rest_day")
    val restDay: Boolean,
    val order: Float,
    val calorie: Int,
)
