/*
 * Screen for entering a one-time code. It hosts a Compose route backed by OtpCodeViewModel,
 * forwards the view model's navigation events to the nav controller and swallows back presses.
 * When an SMS consent result comes back, the launcher takes the code out of the message, feeds its
 * digits into the view model by position and then starts verification in the view model's scope.
 */
package com.calnotro.ir.authentication.otp

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.home.workout.BaseHomeFragment as BaseOtpCodeFragment
import androidx.activity.addCallback
import com.google.android.gms.auth.api.phone.SmsRetriever
import composeview.ComposeViewFactory
import app.setup.FragmentSetup
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class OtpCodeFragment : BaseOtpCodeFragment() {

    private val viewModel: OtpCodeViewModel by viewModels()

    /**
     * Created as a property so it is registered during construction, before the fragment starts,
     * as activity-result launchers require. Only an OK result that carries a message is handled.
     */
    private val smsConsentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { message ->
                with(viewModel) {
                    // The code is the first standalone five-digit number in the message.
                    val matcher = Pattern.compile("\\b\\d{5}\\b").matcher(message)
                    // With no match, otp is the empty string, so no digits are fed, but verifyOtp
                    // below still runs.
                    val otp: String? = if (matcher.find()) matcher.group(0) else ""
                    otp?.let { code ->
                        code.forEachIndexed { index, digit -> onDigitChanged(index, digit.toString()) }
                        viewModelScope.launch { verifyOtp() }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentSetup.setUpWindow(this)
        FragmentSetup.setUpStatusBar(this)
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // attached again when the view is recreated.
        viewModel.navigation.observe(viewLifecycleOwner) { directions ->
            findNavController().navigate(directions)
        }
        // The empty callback consumes every back press for as long as the view exists, so back
        // does not leave this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }
        return ComposeViewFactory.create(this) {
            OtpCodeRoute(
                model = viewModel,
                onNavigateNextPage = OtpActionHandler(this),
                onEditPhoneNumber = NavigateBackAction(this),
            )
        }
    }
}
