/*
 * Holds what the shop shows for one product: prices as ready strings, the discount as a whole
 * percentage, and features as a list of lines.
 */
package app.fragment

data class ProductUi(
    val id: String,
    val imageUrl: String,
    val title: String,
    val price: String,
    val discountedPrice: String,
    val discountPercentage: Int,
    val discountTitle: String,
    val label: String,
    val features: List<String>,
    val isSuggested: Boolean,
)
