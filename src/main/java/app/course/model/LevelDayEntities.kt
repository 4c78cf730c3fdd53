/*
 * Pairs a WorkoutLevelWithLevelEntities value with a CompletedLevelEntity that may be null.
 */
package app.course.model

import androidx.annotation.Keep

@Keep
data class LevelDayEntities(
    val workoutLevelWithLevel: WorkoutLevelWithLevelEntities,
    val completedLevelEntity: CompletedLevelEntity?
)
