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
import app.wizard.bodysection.ActionToPreparationToTaldeVex
import bodysection.BodySectionBeginWizardScreen
import com.calnotro.ir.model.BodySection
import dagger.hilt.android.AndroidEntryPoint
import screen.configureBottomBar
import screen.configureToolbar
import screen.configureWindow
import app.payment.composeView

@AndroidEntryPoint
class BodySectionBeginWizardFragment : Fragment() {



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        configureWindow()
        configureToolbar()
        configureBottomBar()
        return composeView {
            BodySectionBeginWizardScreen(
                onSectionSelected = remember(this@BodySectionBeginWizardFragment) {
                    { section: BodySection ->
                        findNavController().navigate(ActionToPreparationToTaldeVex(section))
                    }
                },
                navigateUp = findNavController()::navigateUp,
                navigateHome = remember(this@BodySectionBeginWizardFragment) {
                    {
                        // Opens the home deep link and pops the back stack up to it
                        findNavController().navigate(
                            "https://app.workout.example/home".toUri(),
                            NavOptions.Builder()
                                .setPopUpTo("https://app.workout.example/home", false)
                                .build()
                        )
                    }
                }
            )
        }
    }


}
