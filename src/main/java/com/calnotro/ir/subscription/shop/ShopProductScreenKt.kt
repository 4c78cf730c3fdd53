/*
 * Renders the shop screen from the view model's combined state. It turns the one-shot action
 * carried in a Success state into navigation or a payment activity launch. Purchase and retry
 * share one remembered payment trigger. The activity result runs a finalize or failure job in the
 * view model's scope.
 */
package com.calnotro.ir.subscription.shop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.fragment.FinalizePaymentJob
import app.fragment.getProducts
import app.fragment.OpenBazaarPayAction
import app.fragment.OpenFailurePaymentJob
import ir.bridavio.bazaarpay.launcher.normal.StartBazaarPay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shop product screen – delegates logic to the view model.
 */
@Composable
fun ShopProductScreen(
    shouldRetry: Boolean,
    onBackClick: () -> Unit,
    navigateToFinalization: (String) -> Unit,
    navigateToFailure: (Exception, String) -> Unit,
    onRetryEventHandle: () -> Unit,
    model: DirectPaymentShopProductViewModel = viewModel(),
) {
    // 2. The Payment Launcher (Bazaar Pay activity)
    val launcher = rememberLauncherForActivityResult(StartBazaarPay()) { isSuccess ->
        if (isSuccess) {
            // This job runs in viewModelScope, so it is not cancelled when this composable leaves
            // the composition.
            model.viewModelScope.launch { FinalizePaymentJob(model).run() }
        } else {
            model.viewModelScope.launch { OpenFailurePaymentJob(model).run() }
        }
    }

    // Collection pauses below STARTED, which lets the view model's WhileSubscribed timeout stop
    // its upstream flows.
    val state by model.uiState.collectAsStateWithLifecycle()

    // Memoized payment trigger
    val startPayment: () -> Unit = remember {
        {
            // remember with no keys keeps one lambda for the screen's lifetime, so the purchase
            // button and the retry effect call the same trigger.
            model.viewModelScope.launch { model.startPaymentCoroutine() }
        }
    }

    // 1. Handle side effects
    if(state is ShopProductUiState.Success) {
        // A. Handle Navigation Effects
        LaunchedEffect(state) {
            // The effect is keyed on the whole Success value, so any change restarts it, such as
            // the progress flag or the selection. It is cancelled once state stops being Success.
            when (val actions = (state as ShopProductUiState.Success).actions) {
                is ShopNavigationEvent.NavigateToFinalization -> {
                    navigateToFinalization(actions.receipt)
                }

                is ShopNavigationEvent.NavigateToFailure -> {
                    navigateToFailure(actions.exception, actions.productId)
                }

                is OpenBazaarPayAction -> {
                    launcher.launch(actions.payOptions)
                }

                else -> Unit
            }
            // Clearing the event stops the same action firing again on the next restart. The
            // resulting state has actions null and falls into the else branch.
            model.events.value = null
        }

        // B. handle On Retry Actions
        LaunchedEffect(shouldRetry) {
            // This runs once per change of shouldRetry. onRetryEventHandle lets the caller reset
            // the flag after the payment has been requested.
            if (shouldRetry) {
                startPayment()
                onRetryEventHandle()
            }
        }

    }

    ShopContent(
        uiState = state,
        onProductClick = { productSelection ->
            val currentState = model.uiState.value as ShopProductUiState.Success
            // Prevent switching while paying
            if (!currentState.isPaymentInProgress) {
                // Writing the selection flow feeds the combine, which yields a new Success state
                // with this product selected.
                model.selectedProduct.update { productSelection }
            }
        },
        onPurchaseClick = startPayment,
        onRetryButtonClick = {
            model.viewModelScope.launch { model.getProducts() }
        },
        onBackClick = onBackClick
    )
}
