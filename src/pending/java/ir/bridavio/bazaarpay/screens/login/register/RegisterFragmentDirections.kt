/*
 * Builds the navigation actions for the register screen. One action carries a phone number and an
 * OTP waiting-time value to the verify-OTP destination, and the others forward to shared
 * graph-level actions. A caller takes a NavDirections from the companion and passes it to a
 * NavController, which reads actionId and arguments.
 */
package ir.bridavio.bazaarpay.screens.login.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.bridavio.bazaarpay.BazaarpayNavGraphDirections
import ir.bridavio.bazaarpay.R
import ir.bridavio.bazaarpay.data.bazaar.account.models.getotptoken.WaitingTimeWithEnableCall
import ir.bridavio.bazaarpay.data.bazaar.models.ErrorModel
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
public class RegisterFragmentDirections private constructor() {
  public data class ActionRegisterFragmentToVerifyOtpFragment(
    public val phoneNumber: String,
    public val waitingTimeWithEnableCall: WaitingTimeWithEnableCall
  ) : NavDirections {
    public override val actionId: Int = R.id.action_registerFragment_to_verifyOtpFragment

    /**
     * A new Bundle is built on every read, so its keys must match what the destination expects.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        // The runtime check prefers Parcelable over Serializable. If the type implements neither,
        // reading arguments throws instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(WaitingTimeWithEnableCall::class.java)) {
          result.putParcelable("waitingTimeWithEnableCall",
              this.waitingTimeWithEnableCall as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WaitingTimeWithEnableCall::class.java)) {
          result.putSerializable("waitingTimeWithEnableCall",
              this.waitingTimeWithEnableCall as Serializable)
        } else {
          throw UnsupportedOperationException(WaitingTimeWithEnableCall::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionRegisterFragmentToVerifyOtpFragment(phoneNumber: String,
        waitingTimeWithEnableCall: WaitingTimeWithEnableCall): NavDirections =
        ActionRegisterFragmentToVerifyOtpFragment(phoneNumber, waitingTimeWithEnableCall)

    public fun openLogout(): NavDirections = BazaarpayNavGraphDirections.openLogout()

    public fun openPaymentMethods(): NavDirections = BazaarpayNavGraphDirections.openPaymentMethods()

    /**
     * Both extra arguments default to null, so callers may pass only fromBilling.
     */
    public fun openPaymentThankYouPageFragment(fromBilling: Boolean, errorModel: ErrorModel? = null,
        returnUrl: String? = null): NavDirections = BazaarpayNavGraphDirections.openPaymentThankYouPageFragment(fromBilling, errorModel, returnUrl)

    public fun openSignin(): NavDirections = BazaarpayNavGraphDirections.openSignin()
  }
}
