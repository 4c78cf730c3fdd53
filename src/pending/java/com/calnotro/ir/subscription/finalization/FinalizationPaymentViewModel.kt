package com.calnotro.ir.subscription.finalization

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calnotro.ir.model.PaymentReceipt

import config.AppRemoteConfig
import config.RemoteConfig

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import payment.PaymentReceiptManager

import finalization.FinalizationState

import app.payment.VerifyPaymentUseCase

import user.UserRepository

class FinalizationPaymentViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: VerifyPaymentUseCase,
    private val userRepository: UserRepository,
    private val paymentReceiptManager: PaymentReceiptManager,
    configProvider: AppRemoteConfig,
    json: Json
) : ViewModel() {

    private val configProvider: RemoteConfig = configProvider

    private val receipt =
        json.decodeFromString<PaymentReceipt>(
            string = FinalizationPaymentFragmentArgs.fromSavedStateHandle(savedStateHandle)
                .paymentReceipts,
        )

    private val stateFlow = MutableStateFlow<FinalizationState>(FinalizationState.Loading)
    val uiState = stateFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = FinalizationState.Loading,
    )

    init {
        viewModelScope.launch {
            stateFlow.value = repository(receipt)
        }
    }
}
