/*
 * Serves as a callback that moves up one level in the fragment's navigation, using the
 * NavController found for that fragment.
 */
package com.calnotro.ir.report.time

import androidx.navigation.fragment.NavHostFragment.Companion as c_2

class NavigateUpAction(private val fragment: TimeChartFragment) : Function0<Unit> {
    override fun invoke() {
        c_2.findNavController(fragment).navigateUp()
    }
}
