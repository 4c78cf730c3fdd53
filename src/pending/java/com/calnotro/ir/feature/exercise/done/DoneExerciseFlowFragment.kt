package com.calnotro.ir.feature.exercise.done

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import app.compose.ComposeViewFactory
import app.deeplink.CongratulationRoute
import app.deeplink.DeepLink
import app.exercise.done.HiltDoneExerciseFragment
import app.navigation.ComposeUtils
import app.systemui.setupNavigationBar
import app.systemui.setupSoftInputMode
import app.systemui.setupStatusBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoneExerciseFlowFragment: HiltDoneExerciseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setupStatusBar()
        setupNavigationBar()
        setupSoftInputMode()
        return ComposeViewFactory.create(this@DoneExerciseFlowFragment) {
            val onContinue = remember(this@DoneExerciseFlowFragment) {
                {
                    findNavController().navigate(
                        deepLink = DeepLink.DeepLinkUris.of(route = CongratulationRoute.SpecializedWorkoutRoute),
                        navOptions = ComposeUtils.navOptions(SpecializedLevelDayNavOptions)
                    )
                }
            }
            val onChallengeContinue = remember(this@DoneExerciseFlowFragment) {
                {
                    findNavController().navigate(
                        deepLink = DeepLink.DeepLinkUris.of(route = CongratulationRoute.ChallengeWorkoutRoute),
                        navOptions = ComposeUtils.navOptions(ChallengeLevelDayNavOptions)
                    )
                }
            }
            DoneExerciseFlowScreen(
                onContinue = onContinue,
                onChallengeContinue = onChallengeContinue,
                onDismiss = findNavController()::popBackStack,
            )
        }
    }
}
