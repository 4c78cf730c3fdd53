/*
 * Holds the decoded lists of levels and exercises, plus two lists of relations that link them,
 * each read from its own JSON key by kotlinx serialization.
 */
package network.model.specialized

import fitness.model.ExerciseResponse
import fitness.model.LevelResponse
import fitness.model.WorkoutLevelExerciseRelationResponse
import fitness.model.WorkoutLevelRelationResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both relation properties read from collections_levels keys; with no defaults, decoding needs all
 * four keys present.
 */
@Serializable
data class SpecializedWorkoutDetailResponse(
    @SerialName("levels")
    val levels: List<LevelResponse>,
    @SerialName("exercises")
    val exercises: List<ExerciseResponse>,
    @SerialName("collections_levels")
    val workoutLevelRelations: List<WorkoutLevelRelationResponse>,
    @SerialName("collections_levels_exercises")
    val workoutLevelExerciseRelations: List<WorkoutLevelExerciseRelationResponse>,
)
