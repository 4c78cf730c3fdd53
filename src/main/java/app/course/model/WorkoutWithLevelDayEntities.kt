/*
 * Room result that loads a workout with every level link row whose workoutId matches it, each read
 * as LevelDayEntities.
 */
package app.course.model

import androidx.room.Embedded
import androidx.room.Relation

data class WorkoutWithLevelDayEntities(
    @Embedded val workout: WorkoutEntity,
    @Relation(
        entity = WorkoutLevelCrossRef::class,
        parentColumn = "id",
        entityColumn = "workoutId"
    )
    val levels: List<LevelDayEntities>
)
