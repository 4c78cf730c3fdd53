/*
 * Registers a BottomSheetShapeCallback on the fragment dialog's behavior, then removes it again
 * when the fragment's view lifecycle is destroyed.
 */
package app.ui.sheet2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

fun BottomSheetDialogFragment.addShapeCallback() {
    val callback = BottomSheetShapeCallback(requireContext())
    // The cast throws if the dialog is null or is not a BottomSheetDialog, so the dialog must
    // already exist.
    val drce = dialog as BottomSheetDialog
    drce.behavior.W.run {
        if (!contains(callback)) add(callback)
    }
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        // Also removes this observer, so the cleanup runs only once.
        override fun onDestroy(owner: LifecycleOwner) {
            (dialog as BottomSheetDialog).behavior.W.remove(callback)
            viewLifecycleOwner.lifecycle.removeObserver(this)
        }
    })
}
