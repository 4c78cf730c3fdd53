/*
 * Opens the purchase route through a deep link built by DeepLink.create, using the review
 * fragment's NavController.
 */
package com.calnotro.ir.daldador.review

import androidx.navigation.fragment.findNavController

import app.deeplink.DeepLink
import app.deeplink.SubscriptionRoute

class NavigateToStart(val fragment: SpecializedWorkoutReviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(DeepLink.create(SubscriptionRoute.PurchaseRoute))
    }
}
