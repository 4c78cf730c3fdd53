package com.calnotro.ir.feature.exercise.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import composehost.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import flowui.ExerciseFlowScreen
import fragmentext.AutoFragmentViewBinding
import fragmentext.AutoOnCreate

@AndroidEntryPoint
class ExerciseFlowFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        AutoFragmentViewBinding(this)
        AutoOnCreate(this)

        val fragment = this
        return createComposeView(this) {
            ExerciseFlowScreen(
                onNavigateUp = PopBackStackAction(findNavController()),
                onNavigateToDone = remember(fragment) { DoneDeepLinkNavigator(fragment) },
            )
        }
    }
}
