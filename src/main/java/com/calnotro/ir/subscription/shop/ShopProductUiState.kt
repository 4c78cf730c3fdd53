package com.calnotro.ir.subscription.shop

import app.fragment.ProductUi

/**
 * Represents the distinct states the Shop Screen UI can be in.
 * This ensures the UI can exhaustively render the correct layout via a when-statement.
 */
sealed class ShopProductUiState {

    /**
     * The list is loading.
     */
    object Loading : ShopProductUiState()

    /**
     * The list has loaded successfully.
     */
    data class Success(
        val products: List<ProductUi>,
        val selectedProduct: ProductUi,
        val isPaymentInProgress: Boolean,
        val actions: ShopNavigationEvent?
    ) : ShopProductUiState()

    /**
     * The products failed to load.
     */
    object Error : ShopProductUiState()
}
