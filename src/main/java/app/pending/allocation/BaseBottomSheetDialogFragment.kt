package app.pending.allocation

/** Base of the pending-allocations sheet: the app's sheet base whose ViewModels come from the app's ViewModel factories. */
typealias BaseBottomSheetDialogFragment = editname.BaseBottomSheetFragment
