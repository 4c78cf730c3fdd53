package app.fragment

import com.calnotro.ir.subscription.shop.ShopProductViewModel
import java.util.NoSuchElementException
import mapper.toUi
import resource.Resource

suspend fun ShopProductViewModel.getProducts() {
    _productsResult.emit(Resource.Loading)
    val result = repository.load()
    when(result) {
        is Resource.Success -> {
            if (result.data.isEmpty()) {
                _productsResult.emit(Resource.Error(NoSuchElementException(), false))
            } else {
                val defaultProduct = result.data.find{ it.isDefault } ?: result.data.first()
                _selectedProduct.emit(defaultProduct.toUi())
                _productsResult.emit(Resource.Success(result.data.map{ it.toUi() }))
            }
        }
        is Resource.Error -> _productsResult.emit(Resource.Error(result.throwable, false))
        else -> kotlin.Unit
    }
}
