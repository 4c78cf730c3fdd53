/*
 * Room junction table for the many-to-many link between tags and workouts; the composite key keeps
 * each tag and workout pair unique, and deleting a tag or a workout removes its links.
 */
package app.course.model

import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    tableName = "workout_tag_cross_ref",
    primaryKeys = ["tagId", "workoutId"],
    foreignKeys = [
        ForeignKey(
            entity = TagEntity::class,
            parentColumns = ["id"],
            childColumns = ["tagId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = WorkoutEntity::class,
            parentColumns = ["id"],
            childColumns = ["workoutId"],
            onDelete = ForeignKey.CASCADE
        ),
    ]
)
data class WorkoutTagCrossRef(
    val tagId: Int,
    val workoutId: Int
)
