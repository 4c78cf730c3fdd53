package app.repository

import app.course.model.SubscriptionEntity
import app.model.SubscriptionStatus
import app.model.UserSubscription
import app.util.DateHelper

private const val DAY_IN_MILLIS = 24L * 60L * 60L * 1000L

/** Whole days, counting a started day, from now until this expiry time in millis; 0 when there is none or it has passed. */
fun Long?.calculateRemaining(dateHelper: DateHelper): Int {
    val remainingMillis = (this ?: return 0) - dateHelper.currentTimeMillis()
    return if (remainingMillis <= 0) 0 else ((remainingMillis + DAY_IN_MILLIS - 1) / DAY_IN_MILLIS).toInt()
}

fun SubscriptionEntity.toDomain(status: SubscriptionStatus): UserSubscription =
    UserSubscription(id, title, createdAt, activeAt, imageUrl, duration, status)
