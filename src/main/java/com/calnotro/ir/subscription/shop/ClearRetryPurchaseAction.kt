/*
 * Resets the current back stack entry's saved retry flag to false, which the fragment collects as
 * its retry state.
 */
package com.calnotro.ir.subscription.shop

import androidx.navigation.fragment.findNavController

class ClearRetryPurchaseAction(
    private val fragment: ShopProductFragment
) : () -> Unit {

    override fun invoke() {
        fragment.findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.set("retryPurchaseKey", false)
    }
}
