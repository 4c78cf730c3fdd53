/*
 * Builds the view as a Compose view showing BeginWizardScreen, after three FragmentSetup steps
 * have run on the fragment. Each screen callback becomes one navigation move: navigating up,
 * popping the back stack, two fixed action ids, a typed direction to the specialized wizard, or a
 * deep link carrying the workout id.
 */
package com.calnotro.ir.feature.wizard.begin.main

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.helpers.SharedHelpers
import com.calnotro.ir.R
import composeview.ComposeViewFactory.create as composeWithActivity
import app.setup.FragmentSetup.setUpStatusBar as prepareFragment
import app.setup.FragmentSetup.setUpNavigationBar as prepareInsets
import app.setup.FragmentSetup.setUpWindow as prepareWindow
import wizard.begin.ActionToSpecializedWizard
import wizard.begin.BeginWizardScreen
import app.home.workout.BaseHomeFragment as WizardFragment

class BeginWizardFragment : WizardFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // These setup calls run on every view creation, before the Compose content is built and
        // returned.
        prepareFragment()
        prepareWindow()
        prepareInsets()
        return composeWithActivity {
            // The back callback is a bound reference, so the controller is looked up once when the
            // screen is composed. The other callbacks look it up each time they fire. Exit pops
            // the back stack rather than navigating up.
            BeginWizardScreen(
                onNavigateToBack = findNavController()::navigateUp,
                onNavigateToSpecialized = {
                    findNavController().navigate(ActionToSpecializedWizard(false, true))
                },
                onNavigateToFamiliarity = {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_to_genderBeginWizard))
                },
                onNavigateToWizardCompleted = {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_to_bodySectionBeginWizard))
                },
                onNavigateToShowBottomSheetLockedGetPlan = { workoutId ->
                    // The locked bottom sheet is opened through its deep link
                    SharedHelpers.navigateToUri(findNavController(), Uri.parse("https://links.fitness.example/daldaDor/lockedBottomSheet?workotId=$workoutId"))
                },
                onNavigateToExit = {
                    findNavController().popBackStack()
                }
            )
        }
    }
}
