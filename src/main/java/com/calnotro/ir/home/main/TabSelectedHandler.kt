/*
 * Opens the workouts screen for a category, passing its enum ordinal and -1 in the index slot. For
 * example, the third constant sends (2, -1), so reordering WorkoutCategory changes the value sent.
 */
package com.calnotro.ir.home.main

import androidx.navigation.fragment.findNavController
import app.home.workout.ActionHomeToComposeWorkoutsFragment
import app.model.WorkoutCategory

class TabSelectedHandler(private val fragment: ComposeHomeFragment) : (WorkoutCategory) -> Unit {
    override fun invoke(type: WorkoutCategory) {
        fragment.findNavController().navigate(
            ActionHomeToComposeWorkoutsFragment(
                type.ordinal, -1
            )
        )
    }
}
