/*
 * Builds the NavDirections that lead away from the national ID screen: one local action that
 * carries the entered national ID to the bank list screen, and global actions that delegate to
 * BazaarpayNavGraphDirections. The private constructor means callers use only the companion's
 * factory functions.
 */
package ir.bridavio.bazaarpay.screens.payment.directdebitactivating.nationalid

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.bridavio.bazaarpay.BazaarpayNavGraphDirections
import ir.bridavio.bazaarpay.R
import ir.bridavio.bazaarpay.data.bazaar.models.ErrorModel

class DirectDebitNationalIdFragmentDirections private constructor() {

    data class ActionNationalIdFragmentToDirectDebitBankListFragment(
        val nationalId: String
    ) : NavDirections {
        override val actionId = R.id.action_nationalIdFragment_to_directDebitBankListFragment

        /**
         * A fresh Bundle is built on each read. The "nationalId" key must match the argument name
         * the destination declares, or the destination cannot read the value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("nationalId", this.nationalId)
                return result
            }
    }

    companion object {
        fun openSignin(): NavDirections = BazaarpayNavGraphDirections.openSignin()

        fun openLogout(): NavDirections = BazaarpayNavGraphDirections.openLogout()

        /**
         * Both error arguments default to null, so a success result needs only isSuccess.
         */
        fun openPaymentThankYouPageFragment(
            isSuccess: Boolean,
            errorModel: ErrorModel? = null,
            errorMessage: String? = null
        ): NavDirections =
            BazaarpayNavGraphDirections.openPaymentThankYouPageFragment(
                isSuccess,
                errorModel,
                errorMessage
            )

        fun actionNationalIdFragmentToDirectDebitBankListFragment(nationalId: String): NavDirections =
            ActionNationalIdFragmentToDirectDebitBankListFragment(nationalId)

        fun openPaymentMethods(): NavDirections = BazaarpayNavGraphDirections.openPaymentMethods()
    }
}
