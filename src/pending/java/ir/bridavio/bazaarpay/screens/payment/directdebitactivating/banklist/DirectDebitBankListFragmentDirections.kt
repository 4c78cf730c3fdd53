/*
 * Lists the navigation actions open from the bank-list screen, and each one only delegates to
 * BazaarpayNavGraphDirections, so the destinations come from the graph-wide directions.
 */
package ir.bridavio.bazaarpay.screens.payment.directdebitactivating.banklist

import navigation.NavDirections
import ir.bridavio.bazaarpay.BazaarpayNavGraphDirections
import ir.bridavio.bazaarpay.data.bazaar.models.ErrorModel

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class DirectDebitBankListFragmentDirections private constructor() {
    companion object {
        fun openLogout(): NavDirections = BazaarpayNavGraphDirections.openLogout()


        fun openPaymentMethods(): NavDirections = BazaarpayNavGraphDirections.openPaymentMethods()


        /**
         * resultModel and skuId default to null, so a caller may pass only verifyEnabled; all
         * three go to the graph-wide action unchanged.
         */
        fun openPaymentThankYouPageFragment(
            verifyEnabled: Boolean,
            resultModel: ErrorModel? = null,
            skuId: String? = null
        ): NavDirections =
            BazaarpayNavGraphDirections.openPaymentThankYouPageFragment(
                verifyEnabled,
                resultModel,
                skuId
            )


        fun openSignin(): NavDirections = BazaarpayNavGraphDirections.openSignin()


    }
}
