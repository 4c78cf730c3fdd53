/*
 * Serializable body carrying a user's profile to the server; only name is non-nullable.
 */
package app.weight

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so callers must pass every field, null included.
 */
@Serializable
@SerialName("com.calnotro.ir.network.model.user.UserRequest")
data class UserRequest(
    val name: String,
    val height: Int?,
    val weight: Int?,
    val sex: Int?,
    val birthday: String?,
    @SerialName("program_goal_id")
    val programGoalId: Int?,
    @SerialName("workout_level_id")
    val trainingLevelId: Int?,
    @SerialName("workout_day_number_per_week_id")
    val workoutDayNumberPerWeekId: Int?
)
