/*
 * Holds the phone-number screen state in three mutable flows and merges them into one uiState flow
 * for the UI. The input, submit and reset actions are handed to separate function objects, each
 * built with this view model, which read and write its flows.
 */
package com.calnotro.ir.authentication.phonenumber

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.phonenumber.PhoneNumberUiState
import app.phonenumber.RequestCodeFunction
import app.phonenumber.ResetFunction
import app.phonenumber.UpdatePhoneNumberFunction
import app.domain.auth.PhoneNumberUseCase
import core.result.Resource2

class PhoneNumberAuthenticationViewModel(val authRepository: PhoneNumberUseCase) :
  ViewModel() {

  val phoneNumberState = MutableStateFlow(TextFieldValue())
  val error = MutableStateFlow<Resource2<Int>?>(null)
  val nextAttempt = MutableStateFlow<Int?>(null)

  /**
   * Nothing is emitted until a collector subscribes. The value stays null until then. The upstream
   * keeps running 5 seconds after the last collector leaves, so a quick configuration change does
   * not restart it.
   */
  val uiState =
    combine(phoneNumberState, nextAttempt, error) { userName, nextAttempt, error ->
        PhoneNumberUiState(
          mobile = userName,
          errorMessage = nextAttempt,
          resultRequestCode = error
        )
      }
      .stateIn(viewModelScope, WhileSubscribed(5000), null)

  /**
   * A new function object is built on every call. It holds no state between calls, only this view
   * model.
   */
  fun onChangeMobile(value: TextFieldValue) = UpdatePhoneNumberFunction(this)(value)

  fun onClick() = RequestCodeFunction(this)()

  fun clearResult() = ResetFunction(this)()
}
