/*
 * Holds a product, its selection flag and its click handler, and renders them as a ProductCard
 * when invoked.
 */
package app.fragment

import androidx.compose.runtime.Composable
import com.calnotro.ir.subscription.shop.ProductCard

class ProductCardWrapper(private val product: ProductUi, private val selected: Boolean, private val onClick: (ProductUi) -> Unit) {
    @Composable
    operator fun invoke() {
        ProductCard(product, selected, onClick)
    }
}
