/*
 * The products on sale, read from the JSON subscriptions field.
 */
package app.network.shop

import kotlinx.serialization.Serializable

@Serializable
data class ProductsResponse(val subscriptions: List<ProductResponse>)
