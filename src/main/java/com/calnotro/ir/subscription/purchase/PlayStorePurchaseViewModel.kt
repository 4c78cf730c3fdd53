/*
 * Requests a payment token from the payment repository and publishes it as BazaarPay launch
 * options for the purchase screen. The purchase method starts a coroutine in the view model scope,
 * and fetchPaymentToken fills the cached token field. The built options are wrapped in an Event
 * before reaching the LiveData observer. When no token is obtained, nothing is published.
 */
package com.calnotro.ir.subscription.purchase

import kotlinx.coroutines.flow.first as D
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import config.ConfigProvider
import core.Environment
import core.Preferences
import events.Event
import ir.bridavio.bazaarpay.launcher.normal.BazaarPayOptions
import kotlinx.coroutines.launch
import model.Subscription
import payment.PaymentRepository
import purchase.BasePurchaseViewModel
import core.result.dataOrDefault as toNullable

class PlayStorePurchaseViewModel(
    environment: Environment,
    private val savedStateHandle: SavedStateHandle,
    private val paymentRepository: PaymentRepository,
    private val configProvider: ConfigProvider,
    private val preferences: Preferences,
    private val json: kotlinx.serialization.json.Json
) : BasePurchaseViewModel(environment) {
    val purchaseOptions = MutableLiveData<Event<BazaarPayOptions>>()
    private var token: String? = null
    /**
     * The fragment sets this before the first purchase attempt. It is never cleared here, so the
     * fragment ignores later purchase requests.
     */
    var subscriptionRequested = false

    fun purchase(subscription: Subscription) {
        viewModelScope.launch {
            // Ends the coroutine quietly when no token could be obtained.
            val paymentToken = fetchPaymentToken() ?: return@launch
            purchaseOptions.value = Event(BazaarPayOptions.paymentToken(paymentToken).build())
        }
    }

    // The token is requested once and reused afterwards.
    private suspend fun fetchPaymentToken(): String? {
        if (token == null) {
            // Takes the first result the flow emits, with null as the default. A result without
            // data leaves the token null, so the next call tries again.
            token = paymentRepository.getPaymentToken(Unit).D().toNullable(null)?.token
        }
        return token
    }

}
