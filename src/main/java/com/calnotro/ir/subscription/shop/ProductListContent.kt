/*
 * Fills a lazy list with one item per product in the success state. Each item is rendered by the
 * product list item content with the shared click callback.
 */
package com.calnotro.ir.subscription.shop

import androidx.compose.foundation.lazy.LazyListScope
import app.fragment.IndexedItemMapper
import app.fragment.NullMapper
import app.fragment.ProductListItemContent
import app.fragment.ProductUi

class ProductListContent(
    private val success: ShopProductUiState.Success,
    private val onProductClick: (ProductUi) -> Unit,
    private val changed: Int
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val products = success.products

        // With a null key, items are identified by their position. The content type comes from an
        // index-based mapper over the products.
        scope.items(
            count = products.size,
            key = null,
            contentType = IndexedItemMapper(products, NullMapper),
            itemContent = { index -> ProductListItemContent(
                products = products,
                state = success,
                onClick = onProductClick,
            )(this, index) }
        )
    }
}
