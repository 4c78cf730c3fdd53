package app.course.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "started_workout",
)
@Keep
data class StartedWorkoutEntity(
    @PrimaryKey
    val workoutId: Int, val startedTime: Long
)
