/*
 * Hosts the birthday picker as a Compose view inside a bottom sheet that cannot be dragged, and
 * closes the sheet through dismissSheet whenever the picker calls its onDismiss callback.
 */
package com.calnotro.ir.profile.birthday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import birthdayui.BirthdayBaseBottomSheetDialogFragment
import app.profile.birthday.BirthdayRoute
import com.google.android.material.bottomsheet.BottomSheetDialog
import composeview.ComposeViewFactory

class BirthdayBottomSheetDialogFragment : BirthdayBaseBottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (this.dialog as BottomSheetDialog).behavior.isDraggable = false
        return ComposeViewFactory.create(this) {
            BirthdayRoute(onDismiss = { dismissSheet() })
        }
    }
}
