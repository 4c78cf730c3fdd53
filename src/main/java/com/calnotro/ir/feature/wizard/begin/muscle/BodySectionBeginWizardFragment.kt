/*
 * Shows the body-section picker in Compose and turns its callbacks into navigation. Each time the
 * view is created, the window, status bar and navigation bar setup runs first. The method then
 * returns a compose view that hosts the screen. Picking a section pushes the preparation
 * destination with that section as its argument, back navigates up, and exit leaves the wizard for
 * home.
 */
package com.calnotro.ir.feature.wizard.begin.muscle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.wizard.bodysection.ActionToPreparationToTaldeVexFragment as ActionToPreparationToTaldeVex
import app.wizard.bodysection.BodySectionBeginWizardScreen
import app.wizard.bodysection.BodySectionBeginWizardFragmentBase
import com.calnotro.ir.model.BodySection
import dagger.hilt.android.AndroidEntryPoint
import com.calnotro.ir.R
import app.setup.FragmentSetup.setUpNavigationBar as configureBottomBar
import app.setup.FragmentSetup.setUpStatusBar as configureToolbar
import app.setup.FragmentSetup.setUpWindow as configureWindow
import composeview.ComposeViewFactory.create as composeView

@AndroidEntryPoint
class BodySectionBeginWizardFragment : BodySectionBeginWizardFragmentBase() {



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        configureWindow()
        configureToolbar()
        configureBottomBar()
        // The selection and exit lambdas are remembered with the fragment as key, so recomposition
        // reuses the same instances, while onBack is a bound reference taken from the controller
        // found at composition time. Exit pops the back stack up to the home fragment with
        // inclusive set, so the wizard entries and the old home entry are removed and home is
        // opened again from the deep link.
        return composeView {
            BodySectionBeginWizardScreen(
                onBodySectionSelected = remember(this@BodySectionBeginWizardFragment) {
                    { section: BodySection ->
                        findNavController().navigate(ActionToPreparationToTaldeVex(section))
                    }
                },
                onBack = findNavController()::navigateUp,
                onExit = remember(this@BodySectionBeginWizardFragment) {
                    {
                        // Opens the home deep link and pops the back stack up to it
                        findNavController().navigate(
                            "https://links.fitness.example/home".toUri(),
                            NavOptions.Builder()
                                .setPopUpTo(R.id.homeFragment, true)
                                .build()
                        )
                    }
                }
            )
        }
    }


}
