/*
 * Navigates through the deep link of the specialized wizard route; navigation fails if no graph
 * destination matches that link.
 */
package com.calnotro.ir.home.main

import androidx.navigation.fragment.findNavController
import app.deeplink.WizardRoute

class NavigateFirstDestinationAction(private val fragment: ComposeHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(
            WizardRoute.SpecializedWizardRoute.toUri()
        )
    }
}
