/*
 * Starts a direct payment for the selected product. It requests authorization from the payment
 * service, saves the returned token and emits an action that opens the payment flow with the
 * user's phone number. Errors go to the failure path.
 */
package com.calnotro.ir.subscription.shop

import core.result.Resource2
import app.fragment.OpenBazaarPayAction
import payment.PaymentAuthorization
import ir.bridavio.bazaarpay.launcher.normal.BazaarPayOptions
import kotlinx.coroutines.flow.first

internal suspend fun DirectPaymentShopProductViewModel.startPaymentCoroutine() {
    // Skips the call while a payment is already in progress; otherwise the flag is set before the
    // request is made.
    if (isPaymentInProgress.first()) return

    isPaymentInProgress.value = true

    val shopUiState = uiState.first() as ShopProductUiState.Success

    when (val result = paymentService(shopUiState.selectedProduct.id)) {
        is Resource2.ResourceSuccess<*> -> {
            val paymentAuthorization = result.data as PaymentAuthorization
            savedStateHandle["payment_token"] = paymentAuthorization.paymentToken

            val options = BazaarPayOptions.Builder
                .paymentUrl(paymentAuthorization.paymentUrl)
                .phoneNumber(phoneNumberAsync.await())
                .build()

            events.emit(OpenBazaarPayAction(options))
        }

        is Resource2.Error -> {
            openFailure(Exception(result.error))
        }

        else -> Unit
    }
}
