package app.setup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Opens a Compose bottom sheet fully expanded on a clear window, so the content's own rounded sheet shows. */
object BottomSheetSetup {
    fun setUp(sheet: BottomSheetDialogFragment) {
        (sheet.dialog as? BottomSheetDialog)?.run {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    fun configure(sheet: BottomSheetDialogFragment) = setUp(sheet)
}
