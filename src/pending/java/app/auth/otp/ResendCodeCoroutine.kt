package app.auth.otp

import app.data.Resource2.Error
import app.data.Resource2.Loading
import app.data.Resource2.ResourceSuccess
import app.model.OTPResendRemainingTime
import com.calnotro.ir.authentication.otp.OtpCodeViewModel

internal suspend fun OtpCodeViewModel.resendCode() {
    val state = resendState
    state.value = Loading
    val resource = exerciseUseCase.execute(request.key)
    if (resource is ResourceSuccess) {
        val remainingTime = (resource.data as OTPResendRemainingTime).value
        state.value = ResourceSuccess(remainingTime)
        startTimer()
    }
    if (resource is Error) {
        state.value = Error(resource.throwable, true)
    }
}
