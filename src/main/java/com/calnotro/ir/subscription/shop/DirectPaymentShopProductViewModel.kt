/*
 * Extends the shop view model with what direct payment needs: the saved state handle, the payment
 * service and a phone number loaded in the background. The payment coroutine uses these members:
 * it stores the payment token in the saved state and awaits the phone number when it builds the
 * payment options.
 */
package com.calnotro.ir.subscription.shop

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import core.result.dataOrDefault
import app.flow.RepositoryAdapter
import app.payment.CacheUnClearPaymentReceiptUseCase
import app.payment.GetProductsUseCase
import app.usecase.user.GetUserUseCase
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

class DirectPaymentShopProductViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: GetUserUseCase,
    paymentService: RepositoryAdapter,
    internal val tokenService: CacheUnClearPaymentReceiptUseCase,
    specializedWorkoutDelegate: GetProductsUseCase,
    json: Json
) : ShopProductViewModel(specializedWorkoutDelegate, json) {

    val savedStateHandle: SavedStateHandle = savedStateHandle

    val paymentService: RepositoryAdapter = paymentService

    val phoneNumberAsync: Deferred<String?> =
        viewModelScope.async {
            val value = userRepository(Unit).first()
            // Yields null when the user result holds no data.
            value.dataOrDefault(null)?.phoneNumber
        }
}
