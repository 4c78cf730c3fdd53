package com.calnotro.ir.pending

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.payment.receipt.PaymentReceiptSource
import app.workout.specialized.GetSpecializedWorkoutTokensUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import resource.dataOrDefault
import viewmodel.BaseViewModel

class PendingAllocationProductsViewModel(
    private val dataSource: GetSpecializedWorkoutTokensUseCase,
    private val paymentReceiptManager: PaymentReceiptSource,
    private val json: Json
) : BaseViewModel() {

    val pendingItems = MutableLiveData<List<PendingAllocationItem>>()

    init {
        viewModelScope.launch {
            pendingItems.value = loadTokenItems() + loadReceiptItems()
        }
    }

    /**
     * تبع برای گرفتن محصول اختصاصی تولید شده
     *
     */
    private suspend fun loadTokenItems(): List<PendingAllocationItem> {
        return dataSource.repository(Unit)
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
        return paymentReceiptManager.getReceiptsFlow()
            .first()
            .map {
                return@map PendingAllocationItem.PendingSubscription(it)
            }
    }

}
