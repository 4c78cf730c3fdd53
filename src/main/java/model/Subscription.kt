package model

/**
 * A subscription plan of the older shop (PlayStorePurchaseViewModel buys it; its Epoxy list, SubscriptionEpoxyController,
 * keys an item by [id] and shows the [features] of an expanded plan).
 */
data class Subscription(
    val id: String,
    val features: List<String>,
    val isExpanded: Boolean = false,
)
