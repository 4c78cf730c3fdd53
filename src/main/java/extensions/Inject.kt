package extensions

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Shows the sheet fully expanded, without the half-open collapsed step. */
fun BottomSheetDialogFragment.inject() {
    val behavior = (dialog as? BottomSheetDialog)?.behavior ?: return
    behavior.skipCollapsed = true
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
}

/** Sets a sheet up when its view is created: it opens fully expanded. */
fun BottomSheetDialogFragment.setupBottomSheet() = inject()
