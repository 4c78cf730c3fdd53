/*
 * Shows one height value per picker row, binding the number into the row layout through
 * CountItemBinding.
 */
package app.list

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding2.CountItemBinding
import com.airbnb.epoxy.EpoxyModel
import com.calnotro.ir.R

/** A row of the height picker: one height, in centimetres, bound through its layout's CountItemBinding. */
class ListItemModel_ : EpoxyModel<View>() {
    /**
     * Stays 0 until value() is called.
     */
    private var value = 0

    /**
     * Returns this model for chaining with value().
     */
    override fun id(id: Long): ListItemModel_ = apply { super.id(id) }

    fun value(value: Int): ListItemModel_ = apply { this.value = value }

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_height_picker

    override fun bind(view: View) {
        // getBinding returns the binding already attached to a recycled view. A new one is made
        // only when none is attached.
        val binding = DataBindingUtil.getBinding<CountItemBinding>(view) ?: CountItemBinding(DataBindingUtil.getDefaultComponent(), view)
        binding.setVariable(14, value)
        // Forces the bind at once rather than on the next frame.
        binding.executePendingBindings()
    }
}
