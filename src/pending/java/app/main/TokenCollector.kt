package app.main

import androidx.lifecycle.viewModelScope
import app.deeplink.AuthRoute
import events.Event
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import resource.Resource2

fun BaseMainViewModel.collectToken() {
    viewModelScope.launch {
        tokenUseCase(Unit).collectLatest { result ->
            when (result) {
                is Resource2.ResourceSuccess -> {
                    navigationEvent.value = Event(
                        when (result.data) {
                            LoginState.NOT_LOGGED_IN -> AuthRoute.PhoneNumberRoute
                            LoginState.EXTEND -> AuthRoute.UserNameRoute
                            LoginState.LOGGED_IN -> return@collectLatest
                        }
                    )
                }

                else -> Unit
            }
        }
    }
}
