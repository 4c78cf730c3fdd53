/*
 * A callable back action that moves the code fragment's navigation controller one step up.
 */
package com.calnotro.ir.authentication.otp

import androidx.navigation.fragment.findNavController

internal class NavigateBackAction(private val fragment: OtpCodeFragment) : Function0<Unit> {
    override operator fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
