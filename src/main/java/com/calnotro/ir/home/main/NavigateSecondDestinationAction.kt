/*
 * Opens exercise search by navigating to the Uri of ExerciseSearchRoute, which must match a deep
 * link in the current graph.
 */
package com.calnotro.ir.home.main

import androidx.navigation.fragment.findNavController
import app.deeplink.ExerciseRoute

class NavigateSecondDestinationAction(private val fragment: ComposeHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(
            ExerciseRoute.ExerciseSearchRoute.toUri()
        )
    }
}
