/*
 * Provides the postpaid terms screen's navigation actions, each returning the matching action from
 * BazaarpayNavGraphDirections for sign-in, logout, the payment result page or payment methods.
 */
package ir.bridavio.bazaarpay.screens.payment.postpaidactivation

import a7.NavDirections
import ir.bridavio.bazaarpay.BazaarpayNavGraphDirections
import ir.bridavio.bazaarpay.data.bazaar.models.ErrorModel

/**
 * The private constructor means callers use only the companion functions.
 */
class PostpaidTermsFragmentDirections private constructor() {
    companion object {
        fun openSignin(): NavDirections = BazaarpayNavGraphDirections.openSignin()

        fun openLogout(): NavDirections = BazaarpayNavGraphDirections.openLogout()

        /**
         * Only success is required; model and message default to null and pass through unchanged.
         */
        fun openPaymentThankYouPageFragment(
            success: Boolean,
            model: ErrorModel? = null,
            message: String? = null,
        ): NavDirections = BazaarpayNavGraphDirections.openPaymentThankYouPageFragment(
            success,
            model,
            message,
        )

        fun openPaymentMethods(): NavDirections = BazaarpayNavGraphDirections.openPaymentMethods()
    }
}
