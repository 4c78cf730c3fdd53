/*
 * Builds the navigation requests that lead away from the start-payment screen, each as a
 * NavDirections pairing an action id with an argument Bundle. Two data classes carry arguments and
 * turn their properties into a Bundle only when `arguments` is read. The companion's factory
 * functions build these classes, or an ActionOnlyNavDirections with an empty Bundle for routes
 * without arguments. The `open*` functions hand off to BazaarpayNavGraphDirections, so those
 * routes come from the graph-wide directions rather than from this screen.
 */
package ir.bridavio.bazaarpay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.bridavio.bazaarpay.data.bazaar.models.ErrorModel
import ir.bridavio.bazaarpay.data.payment.models.getpaymentmethods.DynamicCreditOption
import ir.bridavio.bazaarpay.screens.payment.increasecredit.DynamicCreditOptionDealerArg
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers reach the routes only through the companion
 * functions.
 */
public class StartPaymentFragmentDirections private constructor() {
  public data class ActionStartPaymentFragmentToDirectPayContractFragment(
    public val contractToken: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_startPaymentFragment_to_directPayContractFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle key is the same text as the property name, so whatever reads it must use
        // "contractToken".
        result.putString("contractToken", this.contractToken)
        return result
      }
  }

  public data class ActionStartPaymentFragmentToPaymentDynamicCreditFragment(
    public val creditOptions: DynamicCreditOption? = null,
    public val dealer: DynamicCreditOptionDealerArg? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_startPaymentFragment_to_paymentDynamicCreditFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs on each read and prefers Parcelable over Serializable. If
        // DynamicCreditOption were neither, no "creditOptions" entry would be written at all. A
        // null value passes through the nullable cast and is stored under the key as null.
        if (Parcelable::class.java.isAssignableFrom(DynamicCreditOption::class.java)) {
          result.putParcelable("creditOptions", this.creditOptions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DynamicCreditOption::class.java)) {
          result.putSerializable("creditOptions", this.creditOptions as Serializable?)
        }
        // Same choice for "dealer", made on its own, so the two arguments may be stored in
        // different ways.
        if (Parcelable::class.java.isAssignableFrom(DynamicCreditOptionDealerArg::class.java)) {
          result.putParcelable("dealer", this.dealer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DynamicCreditOptionDealerArg::class.java)) {
          result.putSerializable("dealer", this.dealer as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionStartPaymentFragmentToDirectDebitOnBoardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startPaymentFragment_to_directDebitOnBoardingFragment)

    public fun actionStartPaymentFragmentToDirectPayContractFragment(contractToken: String):
        NavDirections = ActionStartPaymentFragmentToDirectPayContractFragment(contractToken)

    /**
     * Both arguments default to null, so calling this with no arguments gives a Bundle that holds
     * both keys with null values.
     */
    public fun actionStartPaymentFragmentToPaymentDynamicCreditFragment(creditOptions:
        DynamicCreditOption? = null, dealer: DynamicCreditOptionDealerArg? = null): NavDirections =
        ActionStartPaymentFragmentToPaymentDynamicCreditFragment(creditOptions, dealer)

    public fun actionStartPaymentFragmentToPaymentMethodsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startPaymentFragment_to_paymentMethodsFragment)

    public fun actionStartPaymentFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startPaymentFragment_to_registerFragment)

    public fun openLogout(): NavDirections = BazaarpayNavGraphDirections.openLogout()

    public fun openPaymentMethods(): NavDirections = BazaarpayNavGraphDirections.openPaymentMethods()

    /**
     * `errorModel` and `creditType` are optional. Only the success flag must be given.
     */
    public fun openPaymentThankYouPageFragment(paymentResultIsSuccess: Boolean, errorModel:
        ErrorModel? = null, creditType: String? = null): NavDirections =
        BazaarpayNavGraphDirections.openPaymentThankYouPageFragment(paymentResultIsSuccess,
        errorModel, creditType)

    public fun openSignin(): NavDirections = BazaarpayNavGraphDirections.openSignin()
  }
}
