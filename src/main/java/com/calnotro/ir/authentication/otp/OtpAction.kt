/*
 * The two navigation outcomes that the login-state check can emit.
 */
package com.calnotro.ir.authentication.otp

sealed class OtpAction {
    object NavigateHome : OtpAction()
    object NavigateNewUser : OtpAction()
}
