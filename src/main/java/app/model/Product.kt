/*
 * Describes a purchasable product; the price, discount percent and discounted price are stored
 * separately, and none is derived from the others here.
 */
package app.model

data class Product(
    val id: String,
    val title: String,
    val descriptions: List<String>,
    val imageUrl: String,
    val isSuggested: Boolean,
    val price: Int,
    val discountPercent: Int,
    val discountedPrice: Int,
    val discountedTitle: String,
    val label: String
)
