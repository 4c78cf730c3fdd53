/*
 * One subscription record with timestamps, image, duration and current status.
 */
package app.model

data class UserSubscription (
    val id: Int,
    val title: String,
    val createdAt: Long,
    val activeAt: Long,
    val imageUrl: String,
    val duration: Int,
    val status: SubscriptionStatus,
)
