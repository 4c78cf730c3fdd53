package app.consultation.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the consultation sheet: a bottom sheet with nothing injected. */
abstract class BaseBottomSheet : BottomSheetDialogFragment()
