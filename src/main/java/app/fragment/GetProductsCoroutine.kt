/*
 * Loads products through the repository and publishes the outcome: Loading first, then an Error
 * (also for an empty list) or the mapped list. A default selectedProduct is emitted before the
 * list.
 */
package app.fragment

import com.calnotro.ir.subscription.shop.ShopProductViewModel
import java.util.NoSuchElementException
import mapper.toUi
import core.result.Resource2

suspend fun ShopProductViewModel.getProducts() {
    productsResult.emit(Resource2.Loading)
    val result = repository(Unit)
    when(result) {
        is Resource2.ResourceSuccess -> {
            if (result.data.isEmpty()) {
                productsResult.emit(Resource2.Error(NoSuchElementException(), false))
            } else {
                // The suggested product wins; otherwise the first one, which exists because the
                // list is non-empty here.
                val defaultProduct = result.data.find{ it.isSuggested } ?: result.data.first()
                selectedProduct.emit(defaultProduct.toUi())
                productsResult.emit(Resource2.ResourceSuccess(result.data.map{ it.toUi() }))
            }
        }
        is Resource2.Error -> productsResult.emit(Resource2.Error(result.error, false))
        else -> kotlin.Unit
    }
}
