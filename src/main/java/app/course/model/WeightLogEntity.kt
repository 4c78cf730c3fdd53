/*
 * Room row in weight_log keyed by julianDayNumber, so each day keeps at most one weight entry.
 */
package app.course.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "weight_log")
data class WeightLogEntity(
    @PrimaryKey val julianDayNumber: Long, val weight: Int, val persianMonthNumber: Int, val createdAt: Long
)
