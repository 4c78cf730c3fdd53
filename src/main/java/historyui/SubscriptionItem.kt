package historyui

import app.model.SubscriptionStatus

/** A row of the purchase history: the plan's [name], the day it starts, its days ([totalAmount]) and its label. */
data class SubscriptionItem(
    val id: Int,
    val name: String,
    val startDate: String,
    val totalAmount: Int,
    val state: SubscriptionStatus,
    val imageUrl: String = "",
) {
    val title: String get() = name
    val description: String get() = startDate
    val status: SubscriptionStatus get() = state
}
