/*
 * Callback that sends the specialized plan screen to the specialized wizard route's deep link.
 */
package com.calnotro.ir.daldador.main

import androidx.navigation.fragment.findNavController

import app.deeplink.WizardRoute

class NavigateToHomeAction(private val fragment: DaldaDorFragment) : () -> Unit {
    override fun invoke() {
        return fragment.findNavController().navigate(
            WizardRoute.SpecializedWizardRoute.toUri(),
        )
    }
}
