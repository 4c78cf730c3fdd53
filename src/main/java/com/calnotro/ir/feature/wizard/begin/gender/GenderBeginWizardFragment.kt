/*
 * Hosts the begin wizard's gender step as a Compose screen inside a fragment, preparing the
 * window, status bar and navigation bar before the view is built. The screen's three callbacks map
 * to navigation: proceeding goes to the body section step, back pops one destination, and exit
 * pops the back stack down to the home destination while keeping home on it.
 */
package com.calnotro.ir.feature.wizard.begin.gender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.home.workout.BaseHomeFragment
import app.setup.FragmentSetup.setUpNavigationBar
import app.setup.FragmentSetup.setUpStatusBar
import app.setup.FragmentSetup.setUpWindow
import app.wizard.gender.GenderBeginWizardScreen
import com.calnotro.ir.R
import composeview.ComposeViewFactory.create

/** The begin wizard's gender step (`action_to_genderBeginWizard`): its screen, then the body section; exit goes home. */
class GenderBeginWizardFragment : BaseHomeFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The window and both bars are set up on each view creation, before the compose view
        // exists, so they apply again whenever this step's view is rebuilt.
        setUpWindow()
        setUpStatusBar()
        setUpNavigationBar()
        return create {
            GenderBeginWizardScreen(
                onProceed = { findNavController().navigate(ActionOnlyNavDirections(R.id.action_to_bodySectionBeginWizard)) },
                onBack = { findNavController().navigateUp() },
                onExit = { findNavController().popBackStack(R.id.homeFragment, false) },
            )
        }
    }
}
