/*
 * Builds the navigation targets for leaving the direct debit onboarding screen; only the national
 * ID step is built here from a screen-specific action id, while the other targets come from
 * BazaarpayNavGraphDirections.
 */
package ir.bridavio.bazaarpay.screens.payment.directdebitonboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.bridavio.bazaarpay.BazaarpayNavGraphDirections
import ir.bridavio.bazaarpay.R
import ir.bridavio.bazaarpay.data.bazaar.models.ErrorModel

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class DirectDebitOnBoardingFragmentDirections private constructor() {
    companion object {

        fun openLogout(): NavDirections =
            BazaarpayNavGraphDirections.openLogout()

        /**
         * Carries no arguments, only the action id.
         */
        fun actionDirectDebitOnBoardingFragmentToNationalIdFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_directDebitOnBoardingFragment_to_nationalIdFragment)

        fun openPaymentMethods(): NavDirections =
            BazaarpayNavGraphDirections.openPaymentMethods()

        /**
         * Omitted error and reference values are passed on as null.
         */
        fun openPaymentThankYouPageFragment(
            isSuccessful: Boolean,
            errorModel: ErrorModel? = null,
            referenceId: String? = null
        ): NavDirections =
            BazaarpayNavGraphDirections.openPaymentThankYouPageFragment(isSuccessful, errorModel,referenceId)

        fun openSignin(): NavDirections = BazaarpayNavGraphDirections.openSignin()
    }
}
