/*
 * Selects the specialized plan tab on the activity's bottom bar; does nothing when detached or
 * when the bar is missing.
 */
package com.calnotro.ir.home.main

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calnotro.ir.R

class SelectDaldaDorTabAction(
    private val fragment: ComposeHomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.findViewById<BottomNavigationView?>(R.id.bottomNavBar)
            ?.selectedItemId = R.id.specialized_plan_graph
    }
}
