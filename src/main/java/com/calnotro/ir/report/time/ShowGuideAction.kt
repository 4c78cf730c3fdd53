/*
 * Serves as a callback that opens the guide bottom sheet from the time chart fragment. It builds
 * the navigation action with ValroVioMode.TIME and 0f, and navigates through
 * SharedHelpers.navigateSafely using the fragment's NavController.
 */
package com.calnotro.ir.report.time

import androidx.navigation.fragment.NavHostFragment.Companion as c_2
import com.calnotro.ir.report.guide.ValroVioMode
import report.guide.args.ActionToValroVioBottomSheet
import app.helpers.SharedHelpers

class ShowGuideAction(private val fragment: TimeChartFragment) : Function0<Unit> {
    override fun invoke() {
        SharedHelpers.navigateSafely(
            c_2.findNavController(fragment),
            ActionToValroVioBottomSheet(
                ValroVioMode.TIME,
                0f
            )
        )
    }
}
