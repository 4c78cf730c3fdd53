/*
 * Renders the product at a lazy-list index as a ProductCard, marked selected when its id equals
 * the state's selected product id.
 */
package app.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.calnotro.ir.subscription.shop.ProductCard
import com.calnotro.ir.subscription.shop.ShopProductUiState

class ProductListItemContent(private val products: List<ProductUi>, private val state: ShopProductUiState.Success, private val onClick: (ProductUi) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within products, or the list lookup throws.
        val product = products[index]
        ProductCard(
            product = product,
            selected = product.id == state.selectedProduct.id,
            onClick = onClick
        )
    }
}
