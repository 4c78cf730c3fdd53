package heightui

import editname.BaseBottomSheetFragment

/** Base of the height sheet: its ViewModel comes from the app's ViewModel factories, as the edit-name sheet's does. */
abstract class HeightBaseBottomSheetDialogFragment : BaseBottomSheetFragment()
