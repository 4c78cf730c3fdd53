package app.payment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.inject

/** Sets up a sheet once its view is created: it opens fully expanded. */
object Injector {
    fun inject(sheet: BottomSheetDialogFragment) = sheet.inject()
}
