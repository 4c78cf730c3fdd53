/*
 * Merges the products result, the payment flag, the selection and the pending event into one
 * uiState. That state starts as Loading and stays active for five seconds after its last collector
 * leaves. Product loading starts in init. Callers drive the rest by writing the public mutable
 * flows. openFailure turns a payment error into a failure event for the current selection.
 */
package com.calnotro.ir.subscription.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fragment.getProducts
import app.payment.GetProductsUseCase
import app.fragment.ProductUi
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import core.result.Resource2

/**
 * The ViewModel responsible for exposing
 * the UI state and events, and handling user actions.
 */
open class ShopProductViewModel(

    val repository: GetProductsUseCase,
    val json: Json,

) : ViewModel() {

    /* Handle the UI state */
    val isPaymentInProgress = MutableStateFlow(false)
    /**
     * Null means no pending action; the screen resets it to null after handling each one.
     */
    val events = MutableStateFlow<ShopNavigationEvent?>(null)
    /**
     * While this is null, uiState cannot become Success.
     */
    val selectedProduct = MutableStateFlow<ProductUi?>(null)
    val productsResult = MutableStateFlow<Resource2<List<ProductUi>>>(Resource2.Loading)

    /**
     * Exposes a single, immutable source of truth for the UI.
     * This is the "hoistedState" the @Composable will collect on lifecycle.
     */
    val uiState: StateFlow<ShopProductUiState> = combine(
        productsResult,
        isPaymentInProgress,
        selectedProduct,
        events,
    ) { productsResource, isPaymentInProgress, selectedProduct, actions ->
        when {
            // SUCCESS
            productsResource is Resource2.ResourceSuccess && selectedProduct != null -> {
                // Success needs both loaded products and a selection, so a ResourceSuccess with no
                // selection still maps to Loading.
                ShopProductUiState.Success(
                    products = productsResource.data,
                    isPaymentInProgress = isPaymentInProgress,
                    selectedProduct = selectedProduct,
                    actions = actions,
                )
            }
            // Error
            productsResource is Resource2.Error -> {
                // Error is chosen whatever the selection is.
                ShopProductUiState.Error
            }
            // LOADING
            else -> ShopProductUiState.Loading
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ShopProductUiState.Loading
    )

    init {
        // Loading starts when the view model is created, not when the screen first collects.
        viewModelScope.launch { getProducts() }
    }

    suspend fun openFailure(exception: Exception) {
        // Clearing the flag first means the state that carries the failure event already shows
        // payment as finished.
        isPaymentInProgress.emit(false)
        // Precondition: uiState must currently be Success, otherwise this cast throws.
        val productId = (uiState.value as ShopProductUiState.Success)
            .selectedProduct.id

        events.emit(ShopNavigationEvent.NavigateToFailure(exception, productId))
    }
}
