/*
 * Room row in started_workout keyed by workoutId, so each workout has at most one startedTime.
 */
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
    @JvmField val workoutId: Int, @JvmField val startedTime: Long
)
