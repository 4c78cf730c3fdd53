/*
 * Runs one code request for the entered phone number and publishes its outcome in error, set to
 * Loading first so the UI reacts before the call returns.
 */
package app.phonenumber

import com.calnotro.ir.authentication.phonenumber.PhoneNumberAuthenticationViewModel
import com.calnotro.ir.common.exception.ForbiddenServerException
import com.calnotro.ir.common.exception.TextValidationException
import com.calnotro.ir.R
import core.result.Resource2

suspend fun PhoneNumberAuthenticationViewModel.requestCode() {
    error.value = Resource2.Loading

    // Any result other than success or error leaves error at Loading.
    when (val result = authRepository(phoneNumberState.value.text)) {
        is Resource2.ResourceSuccess -> {
            error.value = Resource2.ResourceSuccess(result.data.value)
        }
        is Resource2.Error -> {
            // A forbidden response counts as success carrying the wait, so nextAttempt 45 gives
            // ResourceSuccess(45).
            if (result.error is ForbiddenServerException) {
                // Fall back to a 120 second wait when the server gives no next attempt time
                error.value = Resource2.ResourceSuccess((result.error as ForbiddenServerException).nextAttempt ?: 120)
            } else if (result.error is TextValidationException) {
                // Only validation errors pass false and also set the not-valid message.
                error.value = Resource2.Error(result.error, false)
                nextAttempt.value = R.string.label_phone_not_valid
            } else {
                error.value = Resource2.Error(result.error, true)
            }
        }
        else -> {}
    }
}
