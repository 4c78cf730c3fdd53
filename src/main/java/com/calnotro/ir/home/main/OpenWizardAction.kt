/*
 * Opens the wizard by navigating to a fixed web Uri that must match a deep link declared in the
 * graph.
 */
package com.calnotro.ir.home.main

import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController

class OpenWizardAction(private val fragment: ComposeHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(
            "https://www.fitness.example/wizard".toUri()
        )
    }
}
