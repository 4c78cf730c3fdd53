package app.list

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.calnotro.ir.R

/** A row of the height picker: one height, in centimetres. */
class ListItemModel_ : EpoxyModel<TextView>() {
    private var value = 0

    override fun id(id: Long): ListItemModel_ = apply { super.id(id) }

    fun value(value: Int): ListItemModel_ = apply { this.value = value }

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_height_picker

    override fun bind(view: TextView) {
        view.text = value.toString()
    }
}
