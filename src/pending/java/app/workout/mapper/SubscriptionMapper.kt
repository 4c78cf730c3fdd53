package app.workout.mapper

import app.course.model.SubscriptionEntity
import app.network.subscription.SubscriptionResponse
import dr.DateUtils

fun SubscriptionResponse.toSubscriptionEntity(expireAtDate: Long): SubscriptionEntity {
    return SubscriptionEntity(
        id = this.id,
        paymentId = this.paymentId,
        title = this.title,
        description = this.description ?: "",
        imageUrl = this.imageUrl,
        createdAtDate = DateUtils.parseDate(this.createdAt),
        expireAtDate = expireAtDate,
        days = this.duration,
        isSelected = false,
        allowedWorkoutProgramCount = allowedWorkoutProgramCount
    )
}
