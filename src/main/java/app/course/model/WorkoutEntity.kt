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
    val id: Int,
    val title: String,
    val description: String,
    val order: Float,
    val type: Int,
    val createdAt: Long,
    val isCoachSuggestion: Boolean,
    val imageUrl: String,
    val levelCount: Int,
    val isDone: Boolean,
    val isFree: Boolean
)
