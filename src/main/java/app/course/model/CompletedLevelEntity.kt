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
    val id: Int, val workoutLevelId: Int, val createdAt: Long,
    val julianDayNumber: Long, val persianMonthNumber: Int
)
