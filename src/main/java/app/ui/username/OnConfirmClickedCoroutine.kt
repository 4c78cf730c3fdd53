/*
 * Runs the confirm step of the username screen by writing into the view model's state. It sets
 * nextAttempt to Loading, then sends the current text to repository. On success it calls
 * syncUserManager.sync() before publishing success.
 */
package app.ui.username

import core.result.Resource2 as Resource
import com.calnotro.ir.R
import com.calnotro.ir.authentication.username.UserNameViewModel
import com.calnotro.ir.common.exception.TextValidationException

class OnConfirmClickedCoroutine(private val viewModel: UserNameViewModel) {
    suspend fun run() {
        with(viewModel) {
            nextAttempt.value = Resource.Loading
            val result = repository(
                state.value.text
            )
            if (result is Resource.ResourceSuccess) {
                syncUserManager.sync()
                nextAttempt.value = Resource.ResourceSuccess(Unit)
            }
            if (result is Resource.Error) {
                val exception = result.error
                // Other errors are flagged true and leave the field error untouched. Validation
                // errors are flagged false and also set the field message.
                if (exception !is TextValidationException) {
                    nextAttempt.value = Resource.Error(exception, true)
                    return
                }
                // A validation failure is also shown as an error message on the field
                nextAttempt.value = Resource.Error(exception, false)
                error.value = R.string.msg_please_enter_name
            }
        }
    }
}
