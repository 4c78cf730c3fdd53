/*
 * A no-argument callable that calls navigateUp on the fragment's navigation controller.
 */
package com.calnotro.ir.report.calorie

import androidx.navigation.fragment.findNavController

class NavigateBackAction(private val fragment: CalorieChartFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
