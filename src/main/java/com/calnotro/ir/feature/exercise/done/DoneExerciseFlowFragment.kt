/*
 * Hosts the finished-exercise Compose screen in a fragment, after styling the status and
 * navigation bars. The screen gets three callbacks: two open congratulation deep-link URIs through
 * the nav controller, and one pops the back stack.
 */
package com.calnotro.ir.feature.exercise.done

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import app.deeplink.CongratulationRoute
import app.exercise.done.HiltDoneExerciseFragment
import app.setup.FragmentSetup
import composeview.ComposeViewFactory

class DoneExerciseFlowFragment: HiltDoneExerciseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        FragmentSetup.setUpStatusBar(this)
        FragmentSetup.setUpNavigationBar(this)
        return ComposeViewFactory.create(this@DoneExerciseFlowFragment) {
            // Keyed on the fragment so the same lambda survives recomposition and the screen gets
            // a stable callback.
            val onContinue = remember(this@DoneExerciseFlowFragment) {
                {
                    findNavController().navigate(CongratulationRoute.SpecializedWorkoutRoute.toUri())
                }
            }
            val onChallengeContinue = remember(this@DoneExerciseFlowFragment) {
                {
                    findNavController().navigate(CongratulationRoute.TaldeVexRoute.toUri())
                }
            }
            // navigateUp ends with Unit so the lambda drops popBackStack's Boolean result.
            DoneExerciseFlowScreen(
                navigateCongratulationDoneSpecializedWorkout = onContinue,
                navigateCongratulationDoneToTaldeVex = onChallengeContinue,
                navigateUp = { findNavController().popBackStack(); Unit },
            )
        }
    }
}
