/*
 * Room result that pairs one level-exercise link row with the exercise row its exerciseId points
 * to.
 */
package app.course.model

import androidx.room.Embedded
import androidx.room.Relation

data class WorkoutLevelExerciseWithExerciseEntities(
    @Embedded
    val workoutLevelExercise: WorkoutLevelExerciseCrossRef,
    @Relation(
        parentColumn = "exerciseId",
        entityColumn = "id"
    )
    val exerciseEntity: ExerciseEntity
)
