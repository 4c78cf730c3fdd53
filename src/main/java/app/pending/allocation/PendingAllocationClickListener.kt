/*
 * Serves as one View.OnClickListener for two kinds of click, chosen by an integer type with two
 * untyped payloads. Type 0 expects a bottom-sheet fragment and a pending item, and turns the item
 * into a navigation Event on the fragment's view model. Any other type expects an optional
 * DialogAction and its ActionDialog. Callers must pass payloads that match the type, because the
 * as casts throw ClassCastException otherwise.
 */
package app.pending.allocation

import android.view.View
import app.deeplink.DaldaDorRoute
import app.deeplink.SubscriptionRoute
import com.calnotro.ir.pending.PendingAllocationItem
import com.calnotro.ir.pending.PendingAllocationProductsBottomSheetDialogFragment
import dialog.ActionDialog
import dialog.DialogAction
import events.Event
import kotlinx.serialization.encodeToString

class PendingAllocationClickListener(
    private val type: Int,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            // Click on a pending product item
            0 -> {
                val fragment = first as PendingAllocationProductsBottomSheetDialogFragment
                val item = second as PendingAllocationItem
                // An item that is neither a subscription nor a specialized workout falls through,
                // and the click does nothing.
                if (item is PendingAllocationItem.PendingSubscription) {
                    val viewModel = fragment.viewModel
                    val paymentReceipt = item.paymentReceipt
                    // The receipt is encoded to a JSON string with the view model's json instance,
                    // so it can travel inside the route.
                    val encodedReceipt = viewModel.json.encodeToString(paymentReceipt)
                    viewModel.navigation.value = Event(SubscriptionRoute.FinalizationRoute(encodedReceipt))
                } else if (item is PendingAllocationItem.PendingSpecializedWorkout) {
                    val viewModel = fragment.viewModel
                    val token = item.token
                    viewModel.navigation.value = Event(DaldaDorRoute.PreparationRoute(token))
                }
            }
            // Click on a dialog action
            else -> {
                // A null action is accepted; the dialog can still be dismissed below.
                val action = first as DialogAction?
                val dialog = second as ActionDialog
                action?.onAction()
                // Dismissal comes after the action, so the action runs while the dialog is still
                // showing.
                if (dialog.config.autoDismiss) {
                    dialog.dismiss()
                }
            }
        }
    }
}
