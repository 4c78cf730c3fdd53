/*
 * Builds one tag row for an Epoxy list. The setters each return the model, so calls chain. bind
 * copies the stored tag, selection and divider flag into the row's two children. equals and
 * hashCode cover those same fields, so Epoxy rebinds the row only when one of them changes.
 */
package com.calnotro.ir.app.home.tags

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.model.Tag
import com.airbnb.epoxy.EpoxyModel
import com.calnotro.ir.R

/** One tag row of the older workouts list (Epoxy's generated model of epoxy_item_tag_with_divider written out): its title, marked while selected, with a divider after the last selected tag; a click reports the tag. */
class TagWithDividerBindingModel_ : EpoxyModel<View>() {
    private var tag: Tag? = null
    private var selected = false
    private var showDivider = false
    private var listener: TagClickListener? = null

    override fun id(vararg ids: Number?): TagWithDividerBindingModel_ = apply { super.id(*ids) }

    fun tag(tag: Tag): TagWithDividerBindingModel_ = apply { this.tag = tag }

    fun isSelected(selected: Boolean): TagWithDividerBindingModel_ = apply { this.selected = selected }

    fun isSelected(): Boolean = selected

    fun isShowDivider(showDivider: Boolean): TagWithDividerBindingModel_ = apply { this.showDivider = showDivider }

    fun onTagClickListener(listener: TagClickListener): TagWithDividerBindingModel_ = apply { this.listener = listener }

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_tag_with_divider

    override fun bind(view: View) {
        // A model with no tag set binds nothing, so the recycled view keeps its old content.
        val tag = tag ?: return
        // The layout's root must be a ViewGroup whose child 0 is the title TextView and child 1
        // the divider; any other layout fails these casts.
        val row = view as ViewGroup
        (row.getChildAt(0) as TextView).apply {
            text = tag.title
            isSelected = selected
            // The listener is read at click time, so while it is null the click does nothing.
            setOnClickListener { listener?.onTagClick(tag) }
        }
        row.getChildAt(1).visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagWithDividerBindingModel_ || !super.equals(other)) return false
        // The listener is compared too, so a new listener instance alone makes Epoxy rebind the
        // row.
        return tag == other.tag && selected == other.selected &&
            showDivider == other.showDivider && listener == other.listener
    }

    override fun hashCode(): Int {
        // Hashes the same fields as equals, on top of the base model's hash.
        var result = super.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        result = 31 * result + showDivider.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        return result
    }
}
