package app.phonenumber

import com.calnotro.ir.authentication.phonenumber.PhoneNumberAuthenticationViewModel
import com.calnotro.ir.common.exception.ForbiddenServerException
import com.calnotro.ir.common.exception.TextValidationException
import com.calnotro.ir.R
import app.model.Resource2

suspend fun PhoneNumberAuthenticationViewModel.requestCode() {
    resultRequestCode.value = Resource2.Loading

    when (val result = repository.requestCode(mobile.value.text)) {
        is Resource2.ResourceSuccess -> {
            resultRequestCode.value = Resource2.ResourceSuccess(result.data.remainingTime)
        }
        is Resource2.Error -> {
            if (result.throwable is ForbiddenServerException) {
                // Fall back to a 120 second wait when the server gives no next attempt time
                resultRequestCode.value = Resource2.ResourceSuccess((result.throwable as ForbiddenServerException).nextAttempt ?: 120)
            } else if (result.throwable is TextValidationException) {
                resultRequestCode.value = Resource2.Error(result.throwable, false)
                errorMessage.value = R.string.label_phone_not_valid
            } else {
                resultRequestCode.value = Resource2.Error(result.throwable, true)
            }
        }
        else -> {}
    }
}
