/*
 * Builds the NavDirections objects that move navigation away from the OTP verification screen. The
 * two nested data classes each pair a fixed action id with a Bundle that is packed from their
 * fields on every read of arguments. The companion's factories either wrap their parameters in
 * those classes, hand back an ActionOnlyNavDirections with no arguments, or delegate to the
 * graph-wide BazaarpayNavGraphDirections.
 */
package ir.bridavio.bazaarpay.screens.login.verify

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.bridavio.bazaarpay.BazaarpayNavGraphDirections
import ir.bridavio.bazaarpay.R
import ir.bridavio.bazaarpay.data.bazaar.models.ErrorModel
import ir.bridavio.bazaarpay.data.payment.models.getpaymentmethods.DynamicCreditOption
import ir.bridavio.bazaarpay.screens.payment.increasecredit.DynamicCreditOptionDealerArg
import java.io.Serializable

public class VerifyOtpFragmentDirections private constructor() {
  public data class ActionVerifyOtpFragmentToPaymentDynamicCreditFragment(
    public val creditOptions: DynamicCreditOption? = null,
    public val dealer: DynamicCreditOptionDealerArg? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_verifyOtpFragment_to_paymentDynamicCreditFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, so changing the returned Bundle never alters this
        // object's fields.
        val result = Bundle()
        // Parcelable is checked before Serializable, and if the class is neither, the key is left
        // out of the Bundle. A null field is still stored under its key.
        if (Parcelable::class.java.isAssignableFrom(DynamicCreditOption::class.java)) {
          result.putParcelable("creditOptions", this.creditOptions)
        } else if (Serializable::class.java.isAssignableFrom(DynamicCreditOption::class.java)) {
          result.putSerializable("creditOptions", this.creditOptions as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(DynamicCreditOptionDealerArg::class.java)) {
          result.putParcelable("dealer", this.dealer)
        } else if (Serializable::class.java.isAssignableFrom(DynamicCreditOptionDealerArg::class.java)) {
          // The cast accepts null, so a missing dealer is written as a null entry rather than
          // throwing.
          result.putSerializable("dealer", this.dealer as Serializable?)
        }
        return result
      }
  }

  public data class ActionVerifyOtpFragmentToDirectPayContractFragment(
    public val contractToken: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_verifyOtpFragment_to_directPayContractFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The token is non-nullable, so this key is always present.
        result.putString("contractToken", this.contractToken)
        return result
      }
  }

  public companion object {
    public fun actionVerifyOtpFragmentToPaymentDynamicCreditFragment(
      creditOptions: DynamicCreditOption? = null,
      dealer: DynamicCreditOptionDealerArg? = null,
    ): NavDirections =
        ActionVerifyOtpFragmentToPaymentDynamicCreditFragment(creditOptions, dealer)

    public fun actionVerifyOtpFragmentToDirectPayContractFragment(contractToken: String):
        NavDirections = ActionVerifyOtpFragmentToDirectPayContractFragment(contractToken)

    /**
     * The Thank You page destination is reached through the graph-wide directions, so this uses
     * the same action as any other screen that opens it.
     */
    public fun openPaymentThankYouPageFragment(
      isSuccess: Boolean,
      error: ErrorModel? = null,
      from: String? = null,
    ): NavDirections = BazaarpayNavGraphDirections.openPaymentThankYouPageFragment(isSuccess, error,
        from)

    public fun openPaymentMethods(): NavDirections = BazaarpayNavGraphDirections.openPaymentMethods()

    public fun openLogout(): NavDirections = BazaarpayNavGraphDirections.openLogout()

    /**
     * No arguments are passed here, so the Bundle for this action is empty.
     */
    public fun actionVerifyOtpFragmentToPaymentMethodsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyOtpFragment_to_paymentMethodsFragment)

    public fun openSignin(): NavDirections = BazaarpayNavGraphDirections.openSignin()
  }
}
