/*
 * Room join table linking workouts to levels, where each row also carries isRestDay, order and
 * calorie values for that link.
 */
package app.course.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The composite key allows each workoutId and levelId pair only once. Deleting a workout also
 * removes its rows here, but deleting a level still listed here breaks the foreign key check.
 */
@Entity(
    tableName = "workout_level",
    primaryKeys = ["workoutId", "levelId"],
    foreignKeys = [
        ForeignKey(
            entity = WorkoutEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("workoutId"),
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = LevelEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("levelId"),
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.NO_ACTION
        )
    ]
)
/**
 * id is outside the primary key, so Room does not require it to be unique.
 */
data class WorkoutLevelCrossRef(
    val id: Int,
    @ColumnInfo(index = true)
    val workoutId: Int,
    @ColumnInfo(index = true)
    val levelId: Int,
    val isRestDay: Boolean,
    val order: Float,
    val calorie: Int
)
