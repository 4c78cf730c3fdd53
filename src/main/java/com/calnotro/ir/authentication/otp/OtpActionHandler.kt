/*
 * Turns an OtpAction into navigation from the code fragment. NavigateHome goes through a deep-link
 * URI, and NavigateNewUser uses the nav-graph action to the new-user fragment. Any other action
 * does nothing.
 */
package com.calnotro.ir.authentication.otp

import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.R

internal class OtpActionHandler(private val fragment: OtpCodeFragment) : Function1<OtpAction, Unit> {
    override operator fun invoke(action: OtpAction) {
        if (action == OtpAction.NavigateHome) {
            fragment.findNavController().navigate(Uri.parse("https://links.fitness.example/home"))
        } else if (action == OtpAction.NavigateNewUser) {
            fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_otpFragment_to_newUserFragment))
        }
    }
}
