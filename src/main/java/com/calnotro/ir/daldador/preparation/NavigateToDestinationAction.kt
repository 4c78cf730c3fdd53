/*
 * Click action that navigates from the preparation fragment to the subscription purchase route,
 * using a deep-link URI built by DeepLinkUris.
 */
package com.calnotro.ir.daldador.preparation

import androidx.navigation.fragment.findNavController
import app.deeplink.DeepLink as DeepLinkUris
import app.deeplink.SubscriptionRoute

class NavigateToDestinationAction(private val fragment: SpecializedWorkoutPreparationFragment): () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(DeepLinkUris.create(SubscriptionRoute.PurchaseRoute))
    }
}
