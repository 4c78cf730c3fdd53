/*
 * Rebuilds the sheet's RecyclerView models whenever the pending item list arrives, with one
 * PendingProductModel_ per item. Each model takes a title and an icon chosen by whether the item
 * is a subscription. Each also gets a type-0 PendingAllocationClickListener, which sends clicks
 * back through the fragment's view model.
 */
package app.pending.allocation

import com.calnotro.ir.R
import com.calnotro.ir.pending.PendingAllocationItem
import com.calnotro.ir.pending.PendingAllocationProductsBottomSheetDialogFragment

class PendingProductsObserver(private val fragment: PendingAllocationProductsBottomSheetDialogFragment) :
    (List<PendingAllocationItem>) -> Unit {
    override operator fun invoke(event: List<PendingAllocationItem>) {
        val bindingOrNull = fragment.binding
        // The fragment's binding must be set when the list arrives; otherwise the !! throws.
        bindingOrNull!!.recyclerView.withModels {
            event.forEachIndexed { i, item ->
                val pendingProductModel_ = PendingProductModel_()
                // The model id is the list index, so ids are unique within one build but follow
                // position. For example, after the first item is removed, the former second item
                // gets id 0.
                pendingProductModel_.id(i)
                // Only subscriptions put their product title in the label; every other item uses
                // one generic string.
                val title = if (item is PendingAllocationItem.PendingSubscription) {
                    fragment.getString(R.string.label_complete_pending_subscription, item.productTitle)
                } else {
                    fragment.getString(R.string.label_complete_pending_specialized_workout)
                }
                pendingProductModel_.title(title)
                val icon = if (item is PendingAllocationItem.PendingSubscription) R.drawable.ic_pending_subscription else R.drawable.ic_pending_specialized_workout
                pendingProductModel_.icon(icon)
                val clickListener = PendingAllocationClickListener(0, fragment, item)
                pendingProductModel_.onClick(clickListener)
                // addTo registers the model with the controller that withModels is building.
                pendingProductModel_.addTo(this)
            }
        }
    }
}
