/*
 * A callable that opens the guide bottom sheet in CALORIE mode through the fragment's navigation
 * controller, using navigateSafely with a float argument of zero.
 */
package com.calnotro.ir.report.calorie

import androidx.navigation.fragment.findNavController
import app.helpers.navigateSafely

import com.calnotro.ir.report.guide.ValroVioMode

import report.guide.args.ActionToValroVioBottomSheet

class ShowCalorieGuideAction(private val fragment: CalorieChartFragment) : () -> Unit {
    override fun invoke() {
        val navController = fragment.findNavController()
        val mode = ValroVioMode.CALORIE
        navController.navigateSafely(ActionToValroVioBottomSheet(mode, 0.0F))
    }
}
