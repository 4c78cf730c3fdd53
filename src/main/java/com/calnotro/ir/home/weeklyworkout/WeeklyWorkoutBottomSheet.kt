/*
 * Hosts the weekly workout Compose dialog in a Material bottom sheet fragment.
 * BottomSheetSetup.configure runs before the Compose view is built, and the dialog's dismiss
 * callback navigates up from this sheet.
 */
package com.calnotro.ir.home.weeklyworkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import composeview.ComposeViewFactory
import app.setup.BottomSheetSetup
import app.ui.workout.WeeklyWorkoutDialog

class WeeklyWorkoutBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        BottomSheetSetup.configure(this)

        return ComposeViewFactory.create(this) {
                WeeklyWorkoutDialog(
                    onDismiss = remember(this@WeeklyWorkoutBottomSheet) {
                        WeeklyWorkoutDismissAction(this@WeeklyWorkoutBottomSheet)
                    }
                )
        }
    }

}
