/*
 * Room row in the exercise table keyed by id, with its type stored as an ExerciseMode.
 */
package app.course.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.model.ExerciseMode

@Entity(
    tableName = "exercise",
)
data class ExerciseEntity(
    @PrimaryKey
    val id: Int,
    val type: ExerciseMode,
    val imageUrl: String,
    val animationUrl: String,
    val isBothSided: Boolean,
    val title: String,
    val description: String?,
    val instruction: String?,
    val commonMistake: String?,
    val primaryMuscles: String?,
    val secondaryMuscles: String?,
)
