package app.network.shop

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A product on sale as the server gives it. */
@Serializable
data class ProductResponse(
    val id: Int,
    val title: String,
    val description: String? = null,
    @SerialName("icon") val imageUrl: String? = null,
    @SerialName("is_default") val isDefault: Boolean = false,
    val price: Int,
    val discount: Int = 0,
    @SerialName("discounted_price") val discountedPrice: Int,
    @SerialName("discount_title") val discountTitle: String? = null,
    val label: String? = null,
)
