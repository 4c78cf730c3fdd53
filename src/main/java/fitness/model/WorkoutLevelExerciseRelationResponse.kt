package fitness.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An exercise of a workout level on the server (a `workout_level_exercise` row). */
@Serializable
data class WorkoutLevelExerciseRelationResponse(
    @SerialName("workout_level_id")
    val workoutLevelId: Int,
    @SerialName("exercise_id")
    val exerciseId: Int,
    val order: Float,
    @SerialName("exercise_time")
    val exerciseTime: Int,
    @SerialName("rest_time")
    val restTime: Int,
)
