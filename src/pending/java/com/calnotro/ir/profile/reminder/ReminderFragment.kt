package com.calnotro.ir.profile.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.R
import composeview.createComposeView
import extensions.observeEvents
import extensions.setupToolbar
import extensions.setupWindow
import reminder.ReminderBaseFragment
import reminder.ReminderRoute

class ReminderFragment : ReminderBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setupWindow()
        observeEvents()
        setupToolbar()
        return createComposeView(this) {
            ReminderRoute(
                onNavigateUp = findNavController()::navigateUp,
                onNavigateToPermission = {
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_reminderFragment_to_reminderPermissionBottomSheetDialog)
                    )
                }
            )
        }
    }

}
