/*
 * Full-screen reminder settings page: it sets up the window and system bars, then shows
 * ReminderRoute in a Compose view and turns the route's callbacks into navigation.
 */
package com.calnotro.ir.profile.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.R
import app.home.workout.BaseHomeFragment
import app.reminder.ReminderRoute
import app.setup.FragmentSetup
import composeview.ComposeViewFactory

class ReminderFragment : BaseHomeFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Window and bar setup runs before the Compose view is built, each time the view is
        // created.
        FragmentSetup.setUpWindow(this)
        FragmentSetup.setUpStatusBar(this)
        FragmentSetup.setUpNavigationBar(this)
        return ComposeViewFactory.create(this) {
            // A denied permission opens the permission bottom sheet through its navigation action,
            // while back simply navigates up.
            ReminderRoute(
                onBackClick = { findNavController().navigateUp() },
                onPermissionDenied = {
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_reminderFragment_to_reminderPermissionBottomSheetDialog)
                    )
                }
            )
        }
    }

}
