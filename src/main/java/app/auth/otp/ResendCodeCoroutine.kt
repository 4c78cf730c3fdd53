/*
 * Requests a new OTP for the session's phone and reports progress through resendState, moving it
 * to Loading and then to the remaining resend time or to the error.
 */
package app.auth.otp

import core.result.Resource2.Error
import core.result.Resource2.Loading
import core.result.Resource2.ResourceSuccess
import app.model.OTPResendRemainingTime
import com.calnotro.ir.authentication.otp.OtpCodeViewModel

internal suspend fun OtpCodeViewModel.resendCode() {
    val state = resendState
    state.value = Loading
    val resource = authApi(otpSession.phone)
    if (resource is ResourceSuccess) {
        val remainingTime = (resource.data as OTPResendRemainingTime).value
        state.value = ResourceSuccess(remainingTime)
        // This runs only on success. A result that is neither a success nor an error leaves the
        // state at Loading.
        startLimitTime()
    }
    if (resource is Error) {
        state.value = Error(resource.error, true)
    }
}
