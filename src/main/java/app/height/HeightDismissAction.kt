/*
 * Callable taking Unit that dismisses the held height bottom sheet each time it runs.
 */
package app.height

import com.calnotro.ir.profile.height.HeightBottomSheetDialogFragment

class HeightDismissAction(private val fragment: HeightBottomSheetDialogFragment) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.dismiss()
    }
}
