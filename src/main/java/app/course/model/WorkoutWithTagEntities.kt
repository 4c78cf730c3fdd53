/*
 * Room result that loads a workout with its tags, found through the tag cross-reference table by
 * matching workoutId and then reading tagId.
 */
package app.course.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class WorkoutWithTagEntities(
    @Embedded val workout: WorkoutEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(value = WorkoutTagCrossRef::class,
            parentColumn = "workoutId",
            entityColumn = "tagId"),
    )
    val tags: List<TagEntity>
)
