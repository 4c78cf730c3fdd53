/*
 * Wraps the time left before an OTP can be resent, as one integer.
 */
package app.model

data class OTPResendRemainingTime(
    val value: Int,
)
