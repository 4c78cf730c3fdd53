/*
 * Callback that, for a given workoutId, navigates to the lock message destination through
 * navigateSafely rather than a plain navigate.
 */
package com.calnotro.ir.daldador.main

import androidx.navigation.fragment.findNavController

import app.helpers.navigateSafely
import app.daldador.ui.ActionToShowLockMessage

class SelectDaldaDorAction(private val fragment: DaldaDorFragment) : (Int) -> Unit {
    override fun invoke(workoutId: Int) {
        fragment.run {
            findNavController()
                .navigateSafely(
                    ActionToShowLockMessage(workoutId),
                )
        }
    }
}
