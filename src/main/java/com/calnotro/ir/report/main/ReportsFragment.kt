/*
 * Hosts the reports screen as Compose content from ReportsRoute and turns each of its navigation
 * callbacks into a NavController move. The wizard opens through a deep-link URI. Weight entry and
 * the weight, time and calorie charts open through action ids. The BMI guide opens through
 * generated directions that carry the mode and the BMI value. Status bar, navigation bar and
 * window setup run before the compose view is created.
 */
package com.calnotro.ir.report.main

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.R
import com.calnotro.ir.report.guide.ValroVioMode
import composeview.ComposeViewFactory
import app.deeplink.WizardRoute
import report.guide.args.ActionToValroVioBottomSheet as ChartGuideDirections
import app.helpers.navigateSafely
import app.home.workout.BaseHomeFragment as ReportsBaseFragment
import app.report.ui.ReportsRoute
import app.setup.FragmentSetup.setUpNavigationBar
import app.setup.FragmentSetup.setUpStatusBar
import app.setup.FragmentSetup.setUpWindow

class ReportsFragment :
    ReportsBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These setup calls run on every view creation, before the compose content is built.
        setUpStatusBar(this)
        setUpNavigationBar(this)
        setUpWindow(this)

        return ComposeViewFactory.create(this) {
            // The wizard link appends isFromReport=true as a query parameter to the route url and
            // uses plain navigate with a Uri; every other callback goes through navigateSafely.
            ReportsRoute(
                onNavigateToWizard = {
                    findNavController().navigate(
                        Uri.parse("${WizardRoute.SpecializedWizardRoute.url}?isFromReport=true")
                    )
                },
                onNavigateToEnterWeight = {
                    findNavController().navigateSafely(
                        ActionOnlyNavDirections(R.id.action_reportFragment_to_weightBottomSheet)
                    )
                },
                onNavigateToBmiGuide = { value ->
                    ChartGuideDirections(
                        valroVioMode = ValroVioMode.BMI,
                        bodyMassIndex = value
                    )
                        .let {
                            // The guide always opens in BMI mode with the value handed back by the
                            // route, and BMI is the only mode in which the guide sheet shows its
                            // list.
                            findNavController()
                                .navigateSafely(it)
                        }
                },
                onNavigateWeightChart = {
                    findNavController().navigateSafely(
                        ActionOnlyNavDirections(
                            actionId = R.id.action_to_weightChartFragment
                        )
                    )
                },
                onNavigateTimeChart = {
                    findNavController().navigateSafely(
                        ActionOnlyNavDirections(
                            actionId = R.id.action_reportFragment_to_timeChartFragment
                        )
                    )
                },
                onNavigateCalorieChart = {
                    findNavController().navigateSafely(
                        ActionOnlyNavDirections(
                            actionId = R.id.action_reportFragment_to_calorieChartFragment
                        )
                    )
                }
            )
        }
    }

}
