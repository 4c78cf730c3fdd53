/*
 * Item details for logBeginCheckout; null optional fields are left out.
 */
package analytics

data class SelectedItem(
    val itemName: String,
    val itemId: String,
    val itemBrand: String? = null,
    val itemCategoryFirst: String? = null,
    val itemCategorySecond: String? = null
)
