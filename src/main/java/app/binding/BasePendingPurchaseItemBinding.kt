package app.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Base of the pending sheet's row binding (epoxy_item_pending_allocation_product): its icon view and bound variables. */
abstract class BasePendingPurchaseItemBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val arrowView: ImageView,
) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField protected var mIconRes: Int? = null
    @JvmField protected var mLabel: String? = null
    @JvmField protected var clickListener: View.OnClickListener? = null
}
