/*
 * Leaves the preparation screen and opens the specialized plan tab. First it pops the back stack
 * up to and including the preparation destination.
 */
package com.calnotro.ir.daldador.preparation

import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calnotro.ir.R

internal class NavigateToPlanTabAction(private val fragment: SpecializedWorkoutPreparationFragment): () -> Unit {
    override operator fun invoke() {
        fragment.findNavController().popBackStack(R.id.specializedWorkoutPreparationFragment, true)
        val activity = fragment.activity
        // activity is null once the fragment is detached, and then the tab switch is skipped.
        val bottomNavigationView: BottomNavigationView? =
            if(activity != null) activity.findViewById<BottomNavigationView>(R.id.bottomNavBar) else null
        // Switch the bottom navigation to the specialized plan tab
        bottomNavigationView?.selectedItemId = R.id.specialized_plan_graph
    }
}
