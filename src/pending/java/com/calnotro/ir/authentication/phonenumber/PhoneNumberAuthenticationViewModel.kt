package com.calnotro.ir.authentication.phonenumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import j2.UserName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.phonenumber.PhoneNumberUiState
import app.domain.auth.PhoneNumberUseCase
import yg.ErrorResponse

class PhoneNumberAuthenticationViewModel(val authRepository: PhoneNumberUseCase) :
  ViewModel() {

  val phoneNumberState = MutableStateFlow(UserName())
  val error = MutableStateFlow<ErrorResponse?>(null)
  val nextAttempt = MutableStateFlow<Int?>(null)

  val uiState =
    combine(phoneNumberState, nextAttempt, error) { userName, nextAttempt, error ->
        PhoneNumberUiState(
          userName = userName,
          nextAttemptInSec = nextAttempt,
          error = error
        )
      }
      .stateIn(viewModelScope, WhileSubscribed(5000), null)
}
