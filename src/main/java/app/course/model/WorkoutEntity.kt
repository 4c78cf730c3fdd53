/*
 * Room row in the workout table keyed by id, holding display text, an image, a Float order, an Int
 * type, a levelCount and the isCoachSuggestion, isDone and isFree flags.
 */
package app.course.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "workout",
    foreignKeys = [
        ForeignKey(
            entity = WorkoutEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("order"),
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.NO_ACTION
        )
    ],
    indices = [
        Index("order")
    ]
)
data class WorkoutEntity(
    @PrimaryKey
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val order: Float,
    @JvmField val type: Int,
    @JvmField val createdAt: Long,
    @JvmField val isCoachSuggestion: Boolean,
    @JvmField val imageUrl: String,
    @JvmField val levelCount: Int,
    @JvmField val isDone: Boolean,
    @JvmField val isFree: Boolean
)
