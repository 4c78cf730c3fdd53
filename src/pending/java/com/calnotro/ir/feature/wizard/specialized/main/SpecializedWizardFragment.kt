package com.calnotro.ir.feature.wizard.specialized.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.compose.createComposeView
import app.deeplink.DeepLink
import app.deeplink.ProfileRoute
import app.deeplink.DaldaDorRoute
import app.fragment.FragmentSetup
import app.helpers.SharedHelpers
import app.injection.InjectableFragment
import com.calnotro.ir.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpecializedWizardFragment : InjectableFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentSetup.setupWindow(this)
        FragmentSetup.setupStatusBar(this)
        FragmentSetup.setupNavigationBar(this)
        return createComposeView(this) { 
            SpecializedWizardScreen(
                onNavigateBack = { goToBeginPage -> 
                    if (goToBeginPage) {
                        findNavController().navigate(
                            "https://deeplink.example/home".toUri(),
                            NavOptions.Builder()
                                .setPopUpTo(R.id.wizard_graph, true, false)
                                .build()
                        )
                    } else {
                        findNavController().popBackStack()
                    }
                 },
                onSkipStep = {
                    findNavController().navigate(DeepLink.create(DaldaDorRoute.SpecializedWorkoutReviewRoute))
                },
                onSelectStep = { 
                    SharedHelpers.navigateToUri(
                        findNavController(),
                        DeepLink.create(ProfileRoute.GenderRoute)
                    )
                },
                onSelectAge = { 
                    SharedHelpers.navigateToUri(
                        findNavController(),
                        DeepLink.create(ProfileRoute.BirthdayRoute)
                    )
                },
                onSelectHeight = { 
                    SharedHelpers.navigateToUri(
                        findNavController(),
                        DeepLink.create(ProfileRoute.HeightRoute)
                    )
                },
                onSelectWeight = {
                    SharedHelpers.navigateToUri(
                        findNavController(),
                        DeepLink.create(ProfileRoute.WeightRoute)
                    )
                },
            )
        }
    }
}
