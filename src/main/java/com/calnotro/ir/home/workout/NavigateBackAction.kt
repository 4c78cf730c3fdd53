/*
 * Navigates up through the given fragment's nav controller each time it is invoked.
 */
package com.calnotro.ir.home.workout

import androidx.navigation.fragment.findNavController

class NavigateBackAction(private val fragment: ComposeWorkoutsFragment) :
    Function0<Unit> {

    override fun invoke() {
        fragment.findNavController().navigateUp()
    }

}
