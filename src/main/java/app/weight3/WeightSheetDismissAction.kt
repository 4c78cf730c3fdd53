/*
 * Wraps the weight bottom sheet fragment as a one-argument callback that ignores its Unit argument
 * and dismisses the fragment.
 */
package app.weight3

import com.calnotro.ir.profile.weight.WeightBottomSheetDialogFragment

class WeightSheetDismissAction(val fragment: WeightBottomSheetDialogFragment) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        fragment.dismiss()
    }
}
