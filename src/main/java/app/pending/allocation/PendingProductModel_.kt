/*
 * Builds one chainable row of the pending-purchase list. It holds a title, icon and click
 * listener, and bind pushes them into the row's PendingPurchaseItemBinding.
 */
package app.pending.allocation

import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import app.binding.PendingPurchaseItemBinding
import com.airbnb.epoxy.EpoxyModel
import com.calnotro.ir.R

/** One row of the pending sheet (Epoxy's generated model of epoxy_item_pending_allocation_product written out): its icon, title and click, bound by PendingPurchaseItemBinding. */
class PendingProductModel_ : EpoxyModel<View>() {
    /**
     * Title and click stay null, and icon stays 0, until their setters are called. Unset values
     * are bound as they are.
     */
    private var title: String? = null
    @DrawableRes private var icon = 0
    private var onClick: View.OnClickListener? = null

    /**
     * Every setter returns this model, so one expression can set id, title, icon and click.
     */
    override fun id(vararg ids: Number?): PendingProductModel_ = apply { super.id(*ids) }

    fun title(title: String): PendingProductModel_ = apply { this.title = title }

    fun icon(@DrawableRes icon: Int): PendingProductModel_ = apply { this.icon = icon }

    fun onClick(onClick: View.OnClickListener): PendingProductModel_ = apply { this.onClick = onClick }

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_pending_allocation_product

    override fun bind(view: View) {
        // Reuses the binding stored in the view's dataBinding tag and creates one only when it is
        // missing. A recycled row keeps its binding.
        val binding = view.getTag(R.id.dataBinding) as? PendingPurchaseItemBinding
            ?: PendingPurchaseItemBinding(DataBindingUtil.getDefaultComponent(), view)
        binding.setVariable(16, icon) // the binding's iconRes
        binding.setLabel(title)
        // A null listener leaves the row with no click handler.
        binding.setClickListener(onClick)
        // Pushes all three values immediately, so a recycled row never shows the previous product.
        binding.executePendingBindings()
    }
}
