package genderui

import editname.BaseBottomSheetFragment

/** Base of the gender sheet: its ViewModel comes from the app's ViewModel factories, as the edit-name sheet's does. */
abstract class GenderBaseBottomSheetDialogFragment : BaseBottomSheetFragment() {
    fun dismissSheet() = dismiss()
}
