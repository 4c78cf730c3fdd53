/*
 * Shows the exercise flow in a ComposeView. Navigating up pops the back stack, and finishing opens
 * the done screen through DoneDeepLinkNavigator.
 */
package com.calnotro.ir.feature.exercise.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import app.exercise.ExerciseBaseFragment
import composeview.ComposeViewFactory
import flowui.ExerciseFlowScreen

class ExerciseFlowFragment : ExerciseBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val fragment = this
        return ComposeViewFactory.create(this) {
            // Both callbacks are remembered with the fragment as key, so they keep one instance
            // across recompositions. The trailing Unit turns popBackStack's Boolean result into
            // Unit.
            ExerciseFlowScreen(
                onNavigateUp = remember(fragment) { { findNavController().popBackStack(); Unit } },
                onNavigateToDone = remember(fragment) { DoneDeepLinkNavigator(fragment) },
            )
        }
    }
}
