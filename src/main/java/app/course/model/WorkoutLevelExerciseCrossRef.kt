/*
 * Room table linking a workout level to its exercises, each link carrying a float sort order, an
 * exercise time or count, and a rest time.
 */
package app.course.model

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The composite key allows one row per level and exercise pair, and deleting either parent row
 * deletes the link.
 */
@Entity(
    tableName = "workout_level_exercises",
    primaryKeys = ["workoutLevelId", "exerciseId"],
    foreignKeys = [
        ForeignKey(entity = WorkoutLevelCrossRef::class, parentColumns = ["id"], childColumns = ["workoutLevelId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = ExerciseEntity::class, parentColumns = ["id"], childColumns = ["exerciseId"], onDelete = ForeignKey.CASCADE)
    ]
)
data class WorkoutLevelExerciseCrossRef(
    val workoutLevelId: Int,
    val exerciseId: Int,
    val order: Float,
    val exerciseTimeOrCount: Int,
    val restTime: Int
)
