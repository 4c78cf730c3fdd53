/*
 * Shows the consultation screen in a bottom sheet whose close callback pops the back stack and
 * whose other callback navigates to the consultation destination.
 */
package com.calnotro.ir.home.consultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.consultation.ui.BaseBottomSheet
import app.consultation.ui.ConsultationScreen
import app.setup.BottomSheetSetup
import composeview.ComposeViewFactory

class ConsultationBottomSheet : BaseBottomSheet() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sheet setup runs before the Compose view is created.
        BottomSheetSetup.setUp(this)
        return ComposeViewFactory.create(this) {
            ConsultationScreen(
                onCloseClick = DismissConsultationSheetAction(this),
                onGoftinoClick = OpenConsultationAction(this)
            )
        }
    }
}
