package app.course.model

import androidx.room.Embedded
import androidx.room.Relation

data class WorkoutLevelWithLevelEntities(
    @Embedded val workoutLevel: WorkoutLevelCrossRef,

    @Relation(
        parentColumn = "levelId", // levelId in WorkoutLevelCrossRef
        entityColumn = "id" // Matches id in LevelEntity
    )
    val level: LevelEntity
)
