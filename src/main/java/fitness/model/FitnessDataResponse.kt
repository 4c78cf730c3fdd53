/*
 * Bundles the whole fitness catalogue into one decoded payload of workouts, levels, exercises and
 * tags, plus lists of the relation types. The JSON calls workouts collections, so each collection
 * key maps onto a workout-named property.
 */
package fitness.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calnotro.ir.network.model.fitness.FitnessDataResponse")
data class FitnessDataResponse(
    @SerialName("collections")
    val workouts: List<WorkoutResponse>,
    val levels: List<LevelResponse>,
    val exercises: List<ExerciseResponse>,
    @SerialName("collection_levels")
    val workoutLevelRelations: List<WorkoutLevelRelationResponse>,
    @SerialName("collection_level_exercises")
    val workoutLevelExerciseRelations: List<WorkoutLevelExerciseRelationResponse>,
    val tags: List<TagResponse>,
    @SerialName("collection_tags")
    val workoutTags: List<WorkoutTagsResponse>,
) {
    /**
     * Also receives the plugin-generated serializer(), so callers can decode the payload through
     * the type.
     */
    companion object
}
