/*
 * Backs the user-name screen with three flows merged into uiState. Edits go through
 * updateUserName. Confirmation runs a coroutine object against this view model, which reads and
 * writes the flows. reset clears only the stored result after the UI has handled it.
 */
package com.calnotro.ir.authentication.username

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.SyncUserManager
import androidx.compose.ui.text.input.TextFieldValue as UserName
import app.ui.username.OnConfirmClickedCoroutine
import core.result.Resource2
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.ui.username.UserNameUiState
import app.usecase.user.SetUserNameUseCase

class UserNameViewModel(
  val repository: SetUserNameUseCase,
  val syncUserManager: SyncUserManager
) : ViewModel() {

  /**
   * Holds the current text field value, including selection as well as text.
   */
  val state = MutableStateFlow(UserName())
  val error = MutableStateFlow<Int?>(null)
  val nextAttempt = MutableStateFlow<Resource2<Unit>?>(null)

  /**
   * The combined value is null until a collector subscribes. Collection stops 5 seconds after the
   * last subscriber goes away.
   */
  val uiState =
    combine(state, nextAttempt, error) { userName, nextAttempt, error ->
        UserNameUiState(
          userName = userName,
          errorMessage = error,
          resultSetUser = nextAttempt
        )
      }
      .stateIn(viewModelScope, WhileSubscribed(5000), null)

  fun updateUserName(value: UserName) {
    state.value = value
    // Clearing the error on every edit hides a stale message as soon as the user types.
    error.value = null
  }

  fun onConfirmClicked() {
    // Runs in viewModelScope, so the work is cancelled if the view model is cleared before it
    // finishes.
    viewModelScope.launch { OnConfirmClickedCoroutine(this@UserNameViewModel).run() }
  }

  fun reset() {
    // Leaves the name and the error untouched. Only the result is cleared, so the UI does not act
    // on it twice.
    nextAttempt.value = null
  }
}
