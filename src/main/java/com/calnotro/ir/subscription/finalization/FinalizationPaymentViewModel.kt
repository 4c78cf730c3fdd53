/*
 * Verifies a purchase receipt that arrives through navigation arguments and exposes the result as
 * screen state. The receipt is decoded once, when the view model is built, and verification starts
 * right away in viewModelScope. verify() is public and can run again, and each run first resets
 * the state to Loading. On success it updates the subscription status, logs the purchase, removes
 * the receipt from the pending store and only then publishes Success. On error it removes the
 * receipt only if the server answered forbidden, then publishes a failure.
 */
package com.calnotro.ir.subscription.finalization

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calnotro.ir.model.PaymentReceipt

import analytics.FirebaseAnalyticsTracker

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import app.payment.receipt.PaymentReceiptSource as PaymentReceiptManager

import finalization.FinalizationState
import finalization.finalizationFailure
import analytics.logPurchase
import core.result.Resource2
import network.isForbiddenServerException

import app.payment.VerifyPaymentUseCase

import app.usecase.analytics.SetSubscriptionStatusPropertyUseCase as UserRepository

class FinalizationPaymentViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    internal val repository: VerifyPaymentUseCase,
    internal val userRepository: UserRepository,
    internal val paymentReceiptManager: PaymentReceiptManager,
    configProvider: FirebaseAnalyticsTracker,
    json: Json
) : ViewModel() {

    internal val configProvider: FirebaseAnalyticsTracker = configProvider

    /**
     * decodeFromString throws on malformed or mismatched JSON, so a bad navigation argument makes
     * construction of this view model fail.
     */
    internal val receipt =
        json.decodeFromString<PaymentReceipt>(
            string = FinalizationPaymentFragmentArgs.fromSavedStateHandle(savedStateHandle)
                .paymentReceipts,
        )

    internal val stateFlow = MutableStateFlow<FinalizationState>(FinalizationState.Loading.LOADING)
    /**
     * WhileSubscribed(5_000) keeps sharing alive for five seconds after the last collector leaves,
     * so a short gap in collection does not restart it.
     */
    val uiState = stateFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = FinalizationState.Loading.LOADING,
    )

    init {
        viewModelScope.launch {
            verify()
        }
    }

    /** Verifies the receipt on the server: the subscription it buys is stored, or the failure is shown. */
    suspend fun verify() {
        stateFlow.value = FinalizationState.Loading.LOADING
        // Any Resource2 result other than success or error falls to the else branch and changes
        // nothing, so the state stays at Loading.
        when (val result = repository(receipt)) {
            is Resource2.ResourceSuccess -> {
                userRepository()
                configProvider.logPurchase(
                    transactionId = receipt.token,
                    itemName = receipt.productTitle,
                    itemId = receipt.productId
                )
                // The receipt is removed only after the server has accepted it.
                paymentReceiptManager.removeUnclearReceipt(receipt)
                stateFlow.value = FinalizationState.Success()
            }
            is Resource2.Error -> {
                if (result.error.isForbiddenServerException) { // a forbidden receipt is dropped
                    paymentReceiptManager.removeUnclearReceipt(receipt)
                }
                // Any error other than forbidden leaves the receipt in the store.
                stateFlow.value = finalizationFailure(result.error)
            }
            else -> Unit
        }
    }
}
