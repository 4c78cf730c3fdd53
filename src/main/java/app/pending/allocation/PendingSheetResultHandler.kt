/*
 * Handles a DeepLink result by navigating the sheet's NavController to the link's URI, then
 * dismissing the sheet. The NavController is looked up before dismiss is called.
 */
package app.pending.allocation

import androidx.navigation.fragment.findNavController
import app.deeplink.DeepLink
import com.calnotro.ir.pending.PendingAllocationProductsBottomSheetDialogFragment

class PendingSheetResultHandler(private val fragment: PendingAllocationProductsBottomSheetDialogFragment) :
    (DeepLink) -> Unit {
    override operator fun invoke(event: DeepLink) {
        fragment.findNavController().navigate(event.toUri())
        fragment.dismiss()
    }
}
