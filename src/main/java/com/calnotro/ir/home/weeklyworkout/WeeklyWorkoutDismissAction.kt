/*
 * A reusable no-argument callback that navigates up from the weekly workout sheet through its
 * NavController.
 */
package com.calnotro.ir.home.weeklyworkout

import androidx.navigation.fragment.findNavController

class WeeklyWorkoutDismissAction(private val sheet: WeeklyWorkoutBottomSheet) : () -> Unit {
    override fun invoke() {
        sheet.findNavController().navigateUp()
    }
}
