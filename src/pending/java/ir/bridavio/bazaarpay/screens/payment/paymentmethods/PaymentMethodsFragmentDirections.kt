/*
 * Builds the navigation actions that leave the payment methods screen. One data class holds two
 * optional arguments and writes them into a Bundle under fixed keys. The companion functions
 * return NavDirections in three ways: that class, action-only directions that carry just a
 * destination id, or a call passed on to BazaarpayNavGraphDirections for actions shared across the
 * graph.
 */
package ir.bridavio.bazaarpay.screens.payment.paymentmethods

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

/**
 * The private constructor means no instance can be made, so callers use only the companion
 * functions.
 */
class PaymentMethodsFragmentDirections private constructor() {
    data class ActionPaymentMethodsFragmentToPaymentDynamicCreditFragment(
        val creditOptions: DynamicCreditOption? = null,
        val dealer: DynamicCreditOptionDealerArg? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_paymentMethodsFragment_to_paymentDynamicCreditFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                // Each read of the property builds a new Bundle, so changing a returned Bundle
                // does not affect later reads.
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored as Parcelable. If the type implements neither, the key is left out of the
                // Bundle entirely. A null value still casts, so the key is written with null.
                if (Parcelable::class.java.isAssignableFrom(DynamicCreditOption::class.java)) {
                    result.putParcelable("creditOptions", this.creditOptions as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DynamicCreditOption::class.java)) {
                    result.putSerializable("creditOptions", this.creditOptions as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(DynamicCreditOptionDealerArg::class.java)) {
                    result.putParcelable("dealer", this.dealer as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DynamicCreditOptionDealerArg::class.java)) {
                    result.putSerializable("dealer", this.dealer as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Both arguments default to null, so this action can be built with no arguments at all.
         */
        fun actionPaymentMethodsFragmentToPaymentDynamicCreditFragment(
            creditOptions: DynamicCreditOption? = null,
            dealer: DynamicCreditOptionDealerArg? = null
        ): NavDirections =
            PaymentMethodsFragmentDirections.ActionPaymentMethodsFragmentToPaymentDynamicCreditFragment(
                creditOptions, dealer
            )

        /**
         * This direction carries only its action id and passes no arguments.
         */
        fun actionPaymentMethodsFragmentToDirectDebitOnBoardingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentMethodsFragment_to_directDebitOnBoardingFragment)

        fun actionPaymentMethodsFragmentToPostpaidTermsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentMethodsFragment_to_postpaidTermsFragment)

        fun openSignin(): NavDirections = BazaarpayNavGraphDirections.openSignin()

        fun openPaymentMethods(): NavDirections =
            BazaarpayNavGraphDirections.openPaymentMethods()

        /**
         * Only success is required. The error and package name are passed on unchanged and in the
         * same order.
         */
        fun openPaymentThankYouPageFragment(
            success: Boolean,
            error: ErrorModel? = null,
            boughtProductPackageName: String? = null
        ): NavDirections =
            BazaarpayNavGraphDirections.openPaymentThankYouPageFragment(
                success,
                error,
                boughtProductPackageName
            )

        fun openLogout(): NavDirections = BazaarpayNavGraphDirections.openLogout()
    }
}
