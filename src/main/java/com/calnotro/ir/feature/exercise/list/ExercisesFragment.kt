/*
 * Builds the exercise list screen. It sets up the window, the status bar and the navigation bar,
 * then returns a ComposeView that shows ExercisesScreen. Back navigates up, and a tapped level
 * opens the exercise flow by deep link.
 */
package com.calnotro.ir.feature.exercise.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import app.home.workout.BaseHomeFragment
import app.setup.FragmentSetup
import composeview.ComposeViewFactory

class ExercisesFragment : BaseHomeFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        FragmentSetup.setUpWindow(this)
        FragmentSetup.setUpStatusBar(this)
        FragmentSetup.setUpNavigationBar(this)

        val fragment = this
        return ComposeViewFactory.create(this) {
            // onItemClick is remembered per fragment, but the back action is built again on every
            // recomposition.
            ExercisesScreen(
                onBackClick = NavigateUpAction(findNavController()),
                onItemClick = remember(fragment) { FlowDeepLinkNavigator(fragment) },
            )
        }
    }
}
