package com.calnotro.ir.subscription.shop

import app.data.Resource
import app.fragment.NavigateToPaymentOptions
import payment.PaymentAuthorization
import ir.bridavio.bazaarpay.launcher.normal.BazaarPayOptions
import kotlinx.coroutines.flow.first

internal suspend fun DirectPaymentShopProductViewModel.startPaymentCoroutine() {
    if (isPaymentInProgress.first()) return

    isPaymentInProgress.value = true

    val shopUiState = uiState.first() as ShopProductUiState.Success

    when (val result = paymentService.createPayment(shopUiState.selectedProduct.productId)) {
        is Resource.ResourceSuccess<*> -> {
            val paymentAuthorization = result.data as PaymentAuthorization
            savedStateHandle["payment_token"] = paymentAuthorization.paymentToken

            val options = BazaarPayOptions.Builder
                .paymentUrl(paymentAuthorization.paymentUrl)
                .phoneNumber(phoneNumberAsync.await())
                .build()

            events.emit(NavigateToPaymentOptions(options))
        }

        is Resource.Error -> {
            openFailure(Exception(result.throwable))
        }

        else -> Unit
    }
}
