/*
 * Lists the navigation actions open from the direct-pay contract screen. Each one delegates to the
 * matching global action in BazaarpayNavGraphDirections, and the private constructor makes the
 * companion the only way in.
 */
package ir.bridavio.bazaarpay.screens.directPay

import androidx.navigation.NavDirections
import ir.bridavio.bazaarpay.BazaarpayNavGraphDirections
import ir.bridavio.bazaarpay.data.bazaar.models.ErrorModel

public class DirectPayContractFragmentDirections private constructor() {
    public companion object {
        public fun openPaymentMethods(): NavDirections =
                BazaarpayNavGraphDirections.openPaymentMethods()

        public fun openLogout(): NavDirections = BazaarpayNavGraphDirections.openLogout()

        /**
         * The error model and order id both default to null, so a result can be built from the
         * success flag alone.
         */
        public fun openPaymentThankYouPageFragment(
            isSuccess: Boolean,
            errorModel: ErrorModel? = null,
            orderId: String? = null,
        ): NavDirections = BazaarpayNavGraphDirections.openPaymentThankYouPageFragment(isSuccess,
                errorModel, orderId)

        public fun openSignin(): NavDirections = BazaarpayNavGraphDirections.openSignin()
    }
}
