/*
 * Room row in the completed_level table, keyed by id, linking a workoutLevelId to its createdAt,
 * julianDayNumber and persianMonthNumber.
 */
package app.course.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(
    tableName = "completed_level",
)
data class CompletedLevelEntity(
    @PrimaryKey
    @JvmField val id: Int, @JvmField val workoutLevelId: Int, @JvmField val createdAt: Long,
    @JvmField val julianDayNumber: Long, @JvmField val persianMonthNumber: Int
)
