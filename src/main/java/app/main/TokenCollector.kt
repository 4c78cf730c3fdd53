/*
 * Extension functions that start, guard and cancel a login-state collector stored in the view
 * model's job. The collector maps not-logged-in and not-registered states to auth routes posted on
 * secondaryState, and posts nothing for a logged-in, registered user.
 */
package app.main

import androidx.lifecycle.viewModelScope
import app.deeplink.AuthRoute
import events.Event
import kotlinx.coroutines.flow.collectLatest
import app.model.TokenState
import kotlinx.coroutines.launch
import core.result.Resource2

fun BaseMainViewModel.collectToken() {
    job = viewModelScope.launch {
        tokenUseCase(Unit).collectLatest { result ->
            when (result) {
                is Resource2.ResourceSuccess -> {
                    secondaryState.value = Event(
                        when (result.data) {
                            TokenState.NOT_LOGIN -> AuthRoute.PhoneNumberRoute
                            TokenState.NOT_REGISTER -> AuthRoute.UserNameRoute
                            // Returning here skips building the Event, so secondaryState keeps its
                            // previous value.
                            TokenState.LOGIN_AND_REGISTERED -> return@collectLatest
                        }
                    )
                }

                else -> Unit
            }
        }
    }
}

fun BaseMainViewModel.startTokenCollector() {
    // Launches only when job is null, finished or cancelled; a null job gives null, which is not
    // true.
    if (job?.isActive != true) collectToken()
}

fun BaseMainViewModel.cancelTokenCollector() {
    job?.cancel()
    // Clearing job lets the next startTokenCollector call launch a new collector.
    job = null
}
