package utils

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import sheet.setupBottomSheet

/** Sets up a sheet of the app: it opens fully. */
object FragmentUtils {
    fun setUp(fragment: BottomSheetDialogFragment) = setupBottomSheet(fragment)
}
