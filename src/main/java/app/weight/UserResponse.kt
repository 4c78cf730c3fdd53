/*
 * The server's user record decoded from JSON: id and the phone number, read from key mobile, are
 * required.
 */
package app.weight

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calnotro.ir.network.model.user.UserResponse")
data class UserResponse(
    val id: Int,
    @SerialName("mobile")
    val phoneNumber: String,
    val name: String? = null,
    val sex: Int? = null,
    val height: Int? = null,
    val weight: Int? = null,
    val birthday: String? = null,
    @SerialName("program_goal_id")
    val programGoalId: Int? = null,
    @SerialName("workout_level_id")
    val trainingLevelId: Int? = null,
    @SerialName("workout_day_number_per_week_id")
    val workoutDayNumberPerWeekId: Int? = null,
)
