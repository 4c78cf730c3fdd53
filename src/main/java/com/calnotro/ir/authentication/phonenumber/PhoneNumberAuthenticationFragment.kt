/*
 * Hosts the phone-number entry screen as Compose content inside a fragment. It registers a
 * back-press callback, then renders PhoneNumberRoute with two callbacks. One navigates to the
 * code-verification destination, passing the number and the next-attempt value. The other opens
 * the link string from resources in a browser. Screen tracking runs on each resume.
 */
package com.calnotro.ir.authentication.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.calnotro.ir.R
import dr.openUrl
import composeview.ComposeViewFactory
import app.home.workout.BaseHomeFragment as PhoneNumberBaseFragment
import app.phonenumber.PhoneNumberRoute
import app.phonenumber.PhoneNumberToOtpAction
import app.helpers.navigateSafely
import vj.ScreenTracker
import zj.BackPressCallback

class PhoneNumberAuthenticationFragment : PhoneNumberBaseFragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The callback is tied to viewLifecycleOwner, so the dispatcher drops it when the view is
    // destroyed, and recreating the view does not stack duplicates.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))

    return ComposeViewFactory.create(this) {
      // An explicit reference to the fragment, because inside the Compose lambda a bare `this`
      // would not name the fragment.
      val fragment = this@PhoneNumberAuthenticationFragment
      PhoneNumberRoute(
        onNavigateVerificationCode = { phoneNumber, nextAttempt ->
          findNavController(fragment).navigateSafely(
            directions =
              PhoneNumberToOtpAction(
                phoneNumber = phoneNumber,
                time = nextAttempt,
              )
          )
        },
        onChange = {
          val privacyPolicyLink = fragment.getString(R.string.privacy_policy_link)
          fragment.openUrl(privacyPolicyLink)
        },
      )
    }
  }

  /**
   * Tracking runs before super.onResume and repeats on every resume, for example when returning
   * from the verification screen.
   */
  override fun onResume() {
    ScreenTracker.trackScreen(this)
    ScreenTracker.logScreenView(this)
    super.onResume()
  }
}
