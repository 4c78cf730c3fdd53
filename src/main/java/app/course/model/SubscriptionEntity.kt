/*
 * Room row in the subscription table keyed by id, holding a paymentId, display text, an image, and
 * the activeAt, duration, isExpired and allowedSpecializedWorkoutCount values.
 */
package app.course.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The composite index follows the column order given, so queries that filter on activeAt first can
 * use it.
 */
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
    @JvmField val id: Int, @JvmField val paymentId: Int,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val imageUrl: String,
    @JvmField val createdAt: Long,
    @JvmField val activeAt: Long,
    @JvmField val duration: Int,
    @JvmField val isExpired: Boolean,
    @JvmField val allowedSpecializedWorkoutCount: Int
)
