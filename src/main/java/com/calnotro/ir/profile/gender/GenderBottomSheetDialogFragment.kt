/*
 * Shows the gender picker as a Compose view inside a bottom sheet, and closes the sheet through
 * the base class's dismissSheet when the picker calls onDismiss.
 */
package com.calnotro.ir.profile.gender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.ComposeViewFactory
import genderui.GenderBaseBottomSheetDialogFragment
import app.gender.ui.showGenderDialog

class GenderBottomSheetDialogFragment : GenderBaseBottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeViewFactory.create(this) {
            showGenderDialog(
                onDismiss = { dismissSheet() }
            )
        }
    }
}
