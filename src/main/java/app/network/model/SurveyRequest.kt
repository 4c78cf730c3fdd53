/*
 * The survey body for the server. Each field keeps its name except workoutLevelId, which is sent
 * as workout_level_id.
 */
package app.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyRequest(
    @SerialName("satisfaction") val satisfaction: Int,
    @SerialName("workout_level_id") val workoutLevelId: Int,
    @SerialName("option1") val option1: Boolean,
    @SerialName("option2") val option2: Boolean,
    @SerialName("option3") val option3: Boolean,
    @SerialName("comment") val comment: String,
)
