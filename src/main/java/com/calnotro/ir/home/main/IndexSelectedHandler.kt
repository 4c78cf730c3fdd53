/*
 * Opens the workouts screen for a chosen index. It passes -1 in the first slot, which
 * TabSelectedHandler fills with a category.
 */
package com.calnotro.ir.home.main

import androidx.navigation.fragment.findNavController
import app.home.workout.ActionHomeToComposeWorkoutsFragment

class IndexSelectedHandler(private val fragment: ComposeHomeFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.findNavController().navigate(
            ActionHomeToComposeWorkoutsFragment(
                -1, index
            )
        )
    }
}
