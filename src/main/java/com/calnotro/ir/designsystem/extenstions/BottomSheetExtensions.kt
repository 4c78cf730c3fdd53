/*
 * Registers a BottomSheetStateCallback on this fragment's dialog behavior and removes it when the
 * fragment's view lifecycle reaches onDestroy, after which the observer unregisters itself.
 */
package com.calnotro.ir.designsystem.extenstions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.sheet2.BottomSheetShapeCallback as BottomSheetStateCallback

fun BottomSheetDialogFragment.attachBottomSheetStateListener() {
    val callback = BottomSheetStateCallback(this.requireContext())
    (this.dialog as BottomSheetDialog).behavior.addBottomSheetCallback(callback)
    this.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            (this@attachBottomSheetStateListener.dialog as BottomSheetDialog).behavior.removeBottomSheetCallback(
                callback
            )
            this@attachBottomSheetStateListener.viewLifecycleOwner.lifecycle.removeObserver(this)
        }
    })
}
