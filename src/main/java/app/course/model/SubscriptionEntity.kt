package app.course.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "subscription",
    indices = [
        Index(
            name = "idx_subscription_activeAt_duration_allowedSpecializedWorkoutCount_isExpired",
            value = ["activeAt", "duration", "allowedSpecializedWorkoutCount", "isExpired"]
        )
    ]
)
data class SubscriptionEntity(
    @PrimaryKey
    val id: Int, val paymentId: Int,
    val title: String,
    val description: String,
    val imageUrl: String,
    val createdAt: Long,
    val activeAt: Long,
    val duration: Int,
    val isExpired: Boolean,
    val allowedSpecializedWorkoutCount: Int
)
