/*
 * Loads the pending sheet's items once, when the ViewModel is created: specialized-workout tokens
 * first, then stored payment receipts, joined into one list published through pendingItems.
 * Deep-link events for the sheet come from the base class's secondaryState, exposed both as
 * mutable and as read-only.
 */
package com.calnotro.ir.pending

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.deeplink.DeepLink
import events.Event
import androidx.lifecycle.viewModelScope
import app.payment.receipt.PaymentReceiptSource
import app.workout.specialized.GetSpecializedWorkoutTokensUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import core.result.dataOrDefault
import app.viewmodel.BaseViewModel

class PendingAllocationProductsViewModel(
    private val dataSource: GetSpecializedWorkoutTokensUseCase,
    private val paymentReceiptManager: PaymentReceiptSource,
    val json: Json
) : BaseViewModel() {

    val pendingItems = MutableLiveData<List<PendingAllocationItem>>()

    /** The list as the load coroutine sets it, and the deep link a tapped item opens (the sheet's events). */
    val _pendingItems: MutableLiveData<List<PendingAllocationItem>> get() = pendingItems
    val navigation: MutableLiveData<Event<DeepLink>> get() = secondaryState
    val events: LiveData<Event<DeepLink>> get() = secondaryState

    /**
     * Each call reads the source again, and the result is not written to pendingItems.
     */
    suspend fun getPendingSpecializedWorkout() = loadTokenItems()

    suspend fun getPendingSubscriptions() = loadReceiptItems()

    init {
        viewModelScope.launch {
            // The two loads run one after the other, and the list is set only after both return.
            pendingItems.value = loadTokenItems() + loadReceiptItems()
        }
    }

    /**
     * تبع برای گرفتن محصول اختصاصی تولید شده
     *
     */
    private suspend fun loadTokenItems(): List<PendingAllocationItem> {
        // Only the first emission is taken, and a failed result becomes an empty list, so receipts
        // still show.
        return dataSource(Unit)
            .first()
            .dataOrDefault(emptyList())
            .map {
                val itemToken = it
                return@map PendingAllocationItem.PendingSpecializedWorkout(itemToken)
            }
    }

    /**
     * تبع برای گرفتن رسید های ذخیره شده پرداختی
     *
     */
    private suspend fun loadReceiptItems(): List<PendingAllocationItem> {
        // Suspends until the receipts flow emits once, then maps each receipt to a row.
        return paymentReceiptManager.getReceiptsFlow()
            .first()
            .map {
                return@map PendingAllocationItem.PendingSubscription(it)
            }
    }

}
