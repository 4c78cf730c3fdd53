/*
 * Shows the user-name screen as Compose content and registers a back-press callback tied to the
 * view lifecycle. When the screen reports completion, it navigates to home through a deep-link
 * Uri, not a directions object, so the navigation graph resolves the destination. Screen tracking
 * runs in onCreateView, so it fires each time the view is recreated, not on each resume.
 */
package com.calnotro.ir.authentication.username

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import composeview.ComposeViewFactory
import app.home.workout.BaseHomeFragment as UserNameBaseFragment
import app.ui.username.UserNameScreen
import vj.ScreenTracker
import zj.BackPressCallback

class UserNameFragment : UserNameBaseFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))
    ScreenTracker.trackScreen(this)
    ScreenTracker.logScreenView(this)
    return ComposeViewFactory.create(this) {
      // NavController.navigate(Uri) throws IllegalArgumentException when no destination in the
      // graph matches the link.
      UserNameScreen(
        onNavigateToHome = {
          findNavController(this)
            .navigate(Uri.parse("https://links.fitness.example/home"))
        }
      )
    }
  }
}
