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
import app.deeplink.DeepLink
import deeplink.DeepLinkDestination
import directions.ChartGuideDirections
import navigation.safeNavigate
import reports.ReportsBaseFragment
import reports.ReportsRoute
import screen.disableEdgeToEdge
import screen.enableImmersiveEdgeToEdge
import screen.setupOnBackAvailableConsumer

class ReportsFragment :
    ReportsBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        enableImmersiveEdgeToEdge()
        disableEdgeToEdge()
        setupOnBackAvailableConsumer()

        return ComposeViewFactory.fromFragment(this) {
            ReportsRoute(
                onWizardClick = {
                    findNavController().navigate(
                        Uri.parse("https://links.example/wizard/specialized?isFromReport=true")
                    )
                },
                onLogClick = {
                    findNavController()
                        .navigate(DeepLink.toUri(DeepLinkDestination.Log))
                },
                onBmiClick = { value ->
                    ChartGuideDirections(
                        valroVioMode = ValroVioMode.BMI,
                        index = value
                    )
                        .let {
                            findNavController()
                                .navigate(it)
                        }
                },
                onWeightClick = {
                    safeNavigate(
                        findNavController(), ActionOnlyNavDirections(
                            actionId = R.id.action_to_weightChartFragment
                        )
                    )
                },
                onTimeClick = {
                    safeNavigate(
                        findNavController(), ActionOnlyNavDirections(
                            actionId = R.id.action_reportFragment_to_timeChartFragment
                        )
                    )
                },
                onCalorieClick = {
                    safeNavigate(
                        findNavController(), ActionOnlyNavDirections(
                            actionId = R.id.action_to_calorieChartFragment
                        )
                    )
                }
            )
        }
    }

}
