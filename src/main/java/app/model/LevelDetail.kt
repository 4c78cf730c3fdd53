/*
 * Serializable snapshot of one workout level: parent workout ids and titles, category, calories,
 * time, exercise count, and last/only-level flags.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialization identifies this type by the fixed serial name below, not by the Kotlin class name.
 */
@Serializable
@SerialName("com.calnotro.ir.model.LevelDetail")
data class LevelDetail(
    val workoutId: Int,
    val levelId: Int,
    val workoutLevelId: Int,
    val workoutType: WorkoutCategory,
    val workoutTitle: String,
    val levelTitle: String,
    val calorie: Int,
    val isLastLevel: Boolean,
    val isSingleLevel: Boolean,
    val totalTime: Int,
    val exerciseCount: Int,
) {
    // Serialized, but left out of equals, hashCode and toString
    val workoutTypesWithNumberTitle: List<WorkoutCategory> =
        listOf(WorkoutCategory.MUSCLE, WorkoutCategory.CHALLENGE, WorkoutCategory.SPECIALIZED, WorkoutCategory.TO_BEGIN)
}
