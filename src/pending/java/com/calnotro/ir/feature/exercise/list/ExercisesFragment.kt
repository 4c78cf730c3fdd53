package com.calnotro.ir.feature.exercise.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import composehost.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import fragmentext.AutoFragmentSetup
import fragmentext.AutoFragmentViewBinding
import fragmentext.AutoOnCreate

@AndroidEntryPoint
class ExercisesFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        AutoFragmentViewBinding(this)
        AutoOnCreate(this)
        AutoFragmentSetup(this)

        val fragment = this
        return createComposeView(this) {
            ExercisesScreen(
                onNavigateUp = NavigateUpAction(findNavController()),
                onShowExercise = remember(fragment) { FlowDeepLinkNavigator(fragment) },
            )
        }
    }
}
