/*
 * Hosts the Compose EditNameScreen inside a bottom sheet; the screen's onDone callback dismisses
 * the sheet, so the screen decides when the sheet closes.
 */
package com.calnotro.ir.profile.name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.ComposeViewFactory
import editname.BaseBottomSheetFragment
import profile.name.ui.EditNameScreen

class EditNameBottomSheetDialogFragment : BaseBottomSheetFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeViewFactory.create(this) {
            EditNameScreen(
                onDone = { dismiss() }
            )
        }
    }
}
