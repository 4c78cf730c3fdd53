package com.calnotro.ir.subscription.shop

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.data.dataOrDefault
import app.flow.RepositoryAdapter
import app.payment.CacheUnClearPaymentReceiptUseCase
import app.serialization.TypeConverter
import app.usecase.user.GetUserUseCase
import app.workout.specialized.SpecializedWorkoutDelegate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

class DirectPaymentShopProductViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: GetUserUseCase,
    paymentService: RepositoryAdapter,
    private val tokenService: CacheUnClearPaymentReceiptUseCase,
    specializedWorkoutDelegate: SpecializedWorkoutDelegate,
    json: TypeConverter
) : ShopProductViewModel(specializedWorkoutDelegate, json) {

    val savedStateHandle: SavedStateHandle = savedStateHandle

    val paymentService: RepositoryAdapter = paymentService

    val phoneNumberAsync: Deferred<String?> =
        viewModelScope.async {
            val value = repository.execute(Unit).first()
            value.dataOrDefault(null)?.phoneNumber
        }
}
