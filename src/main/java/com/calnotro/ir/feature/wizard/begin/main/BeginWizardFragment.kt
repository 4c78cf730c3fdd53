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
import hh.composeWithActivity
import vj.prepareFragment
import vj.prepareInsets
import vj.prepareWindow
import wizard.begin.ActionToSpecializedWizard
import wizard.begin.BeginWizardScreen
import wizard.begin.WizardFragment

class BeginWizardFragment : WizardFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        prepareFragment()
        prepareWindow()
        prepareInsets()
        return composeWithActivity {
            BeginWizardScreen(
                onBackClick = findNavController()::navigateUp,
                navigateToSpecializedScreen = {
                    findNavController().navigate(ActionToSpecializedWizard(false, true))
                },
                navigateToGenderScreen = {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_to_genderBeginWizard))
                },
                navigateToBodySectionScreen = {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_to_bodySectionBeginWizard))
                },
                navigateToSpecializedBottomSheet = { workoutId ->
                    // The locked bottom sheet is opened through its deep link
                    SharedHelpers.navigateToUri(findNavController(), Uri.parse("https://app.fitness.example/daldaDor/lockedBottomSheet?workotId=$workoutId"))
                },
                wizardFinished = {
                    findNavController().v()
                }
            )
        }
    }
}
