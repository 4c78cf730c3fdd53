package app.model

import kotlinx.serialization.Serializable

/** A satisfaction survey of a completed level: the satisfaction, the three options and a comment. */
@Serializable
data class Survey(
    val satisfaction: Int,
    val workoutLevelId: Int,
    val option1: Boolean,
    val option2: Boolean,
    val option3: Boolean,
    val comment: String,
)
