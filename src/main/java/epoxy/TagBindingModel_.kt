/*
 * Binds a tag row by hand and chains its setters. Equality and hash cover the tag, the active flag
 * and the listener, so a new listener instance also counts as a changed row.
 */
package epoxy

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.model.Tag
import com.airbnb.epoxy.EpoxyModel
import com.calnotro.ir.R
import tags.TagToggler

/** One tag of the older tags sheet (Epoxy's generated model of epoxy_item_tag written out): its title, marked while on; a click toggles it. */
class TagBindingModel_ : EpoxyModel<View>() {
    private var tag: Tag? = null
    private var active = false
    private var listener: TagToggler? = null

    override fun id(vararg ids: Number?): TagBindingModel_ = apply { super.id(*ids) }

    fun tag(tag: Tag): TagBindingModel_ = apply { this.tag = tag }

    fun isActive(active: Boolean): TagBindingModel_ = apply { this.active = active }

    fun onTagClickListener(listener: TagToggler): TagBindingModel_ = apply { this.listener = listener }

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_tag

    override fun bind(view: View) {
        // Without a tag, the view keeps whatever a previous model bound on it, click listener
        // included.
        val tag = tag ?: return
        view.isSelected = active
        ((view as ViewGroup).getChildAt(1) as TextView).text = tag.title
        // The lambda keeps this bind's tag but reads the listener field only when the click
        // happens.
        view.setOnClickListener { listener?.toggleTag(tag) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagBindingModel_ || !super.equals(other)) return false
        return tag == other.tag && active == other.active && listener == other.listener
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + active.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        return result
    }
}
