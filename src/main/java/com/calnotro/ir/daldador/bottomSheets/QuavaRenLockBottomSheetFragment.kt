/*
 * Lock bottom sheet drawn in Compose. Its navigation arguments supply the workoutId, and the
 * content gets two callbacks: one closes the sheet and one opens that workout's level.
 */
package com.calnotro.ir.daldador.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.quavaren.InjectableLockBottomSheetFragment
import app.quavaren.QuavaRenLockBottomSheet.LockSheetContent
import app.quavaren.QuavaRenLockBottomSheetFragmentArgs

import composeview.ComposeViewFactory

class QuavaRenLockBottomSheetFragment : InjectableLockBottomSheetFragment() {

    /**
     * Holds the navigation arguments, parsed lazily from the fragment's arguments on first access.
     */
    val viewModel by navArgs<QuavaRenLockBottomSheetFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeViewFactory.create(
            this,
        ) {
            LockSheetContent(
                LockSheetDismissAction(this),
                OpenWorkoutLinkAction(this),
            )
        }
    }
}
