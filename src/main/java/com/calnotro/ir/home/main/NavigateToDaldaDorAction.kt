/*
 * Callback that opens the purchase screen by navigating to the deep-link URI built from
 * SubscriptionRoute.PurchaseRoute.
 */
package com.calnotro.ir.home.main

import androidx.navigation.fragment.findNavController
import app.deeplink.SubscriptionRoute

class NavigateToDaldaDorAction(private val fragment: ComposeHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController()
            .navigate(SubscriptionRoute.PurchaseRoute.toUri())
    }
}
