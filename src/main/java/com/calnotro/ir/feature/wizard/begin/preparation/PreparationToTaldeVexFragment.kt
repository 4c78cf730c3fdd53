/*
 * Hosts the preparation screen in Compose after the window, status bar and navigation bar setup,
 * and maps its two callbacks to navigation. Cancelling opens the contact-us deep link on top of
 * the current back stack. Completing opens home and pops the back stack up to the home fragment,
 * inclusive.
 */
package com.calnotro.ir.feature.wizard.begin.preparation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.core.net.toUri
import app.home.workout.BaseHomeFragment as Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import com.calnotro.ir.feature.wizard.begin.preparation.PreparationScreen as PreparationToTaldeVexScreen
import com.calnotro.ir.R
import app.setup.FragmentSetup.setUpNavigationBar as configureBottomBar
import app.setup.FragmentSetup.setUpStatusBar as configureToolbar
import app.setup.FragmentSetup.setUpWindow as configureWindow
import composeview.ComposeViewFactory.create as composeView

@AndroidEntryPoint
class PreparationToTaldeVexFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        configureWindow()
        configureToolbar()
        configureBottomBar()
        return composeView {
            // Both callbacks are remembered with the fragment as key, so recomposition keeps the
            // same lambda instances; findNavController runs only when a callback fires.
            PreparationToTaldeVexScreen(
                onCancel = remember(this@PreparationToTaldeVexFragment) {
                    {
                        // No NavOptions are passed here, so this screen stays on the back stack
                        // and pressing back from contact-us returns to it.
                        findNavController().navigate(
                            "https://links.fitness.example/contactUs?contactUsTypeIndex=1".toUri()
                        )
                    }
                },
                onComplete = remember(this@PreparationToTaldeVexFragment) {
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
