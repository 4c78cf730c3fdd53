/*
 * Maps a server subscription into a stored SubscriptionEntity that starts out unexpired.
 */
package app.workout.mapper

import app.course.model.SubscriptionEntity
import app.network.subscription.SubscriptionResponse
import app.util.DateUtils

fun SubscriptionResponse.toSubscriptionEntity(activeAt: Long): SubscriptionEntity {
    // The caller supplies activeAt, while createdAt is parsed from the server's date string by
    // DateUtils.
    return SubscriptionEntity(
        id = this.id,
        paymentId = this.paymentId,
        title = this.title,
        description = this.description ?: "",
        imageUrl = this.imageUrl,
        createdAt = DateUtils.parseDateTime(this.createdAt),
        activeAt = activeAt,
        duration = this.duration,
        isExpired = false,
        allowedSpecializedWorkoutCount = allowedSpecializedWorkoutCount
    )
}
