package com.calnotro.ir.authentication.username

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.SyncUserManager
import j2.UserName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.ui.username.UserNameUiState
import app.usecase.user.SetUserNameUseCase
import yg.ErrorResponse

class UserNameViewModel(
  val repository: SetUserNameUseCase,
  val syncUserManager: SyncUserManager
) : ViewModel() {

  val state = MutableStateFlow(UserName())
  val error = MutableStateFlow<ErrorResponse?>(null)
  val nextAttempt = MutableStateFlow<Int?>(null)

  val uiState =
    combine(state, nextAttempt, error) { userName, nextAttempt, error ->
        UserNameUiState(
          userName = userName,
          nextAttempt = nextAttempt,
          error = error
        )
      }
      .stateIn(viewModelScope, WhileSubscribed(5000), null)
}
