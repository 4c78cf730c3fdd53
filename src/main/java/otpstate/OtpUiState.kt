package otpstate

import app.model.TokenState
import com.calnotro.ir.authentication.otp.OtpAction
import core.result.Resource2

/** What the code screen shows: the number, the countdown text (null when none), the field error and the results. */
data class OtpUiState(
    val phoneNumber: String,
    val timerText: String?,
    val error: Int?,
    val inputState: Resource2<TokenState>?,
    val resultState: Resource2<OtpAction>?,
    val resend: Resource2<Int>?,
)
