/*
 * Binds one WorkoutCategory to an AppCompatTextView, using its label as the text and drawing its
 * icon above the text, and passes clicks to a WorkoutItemCallback with the current item.
 * dirtyFlags holds three bits: listener (1), item (2) and full rebind (4). executeBindings
 * snapshots and clears them under the lock, then updates only what those bits require.
 */
package app.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.home.workout.WorkoutCategory
import app.ui.binding2.BindingExtensions
import binding.BindingComponent
import binding.DataBinding
import click.ItemClickHandler
import com.calnotro.ir.R
import epoxy.WorkoutItemCallback
import resources.DrawableUtils

class TextDrawableBinding(component: BindingComponent?, root: View) :
    TagBaseBinding(component, root, 0), ItemClickHandler.ClickListener {

    val callback: ItemClickHandler
    val textView: AppCompatTextView
    var dirtyFlags: Long = -1L

    override fun onClick() {
        val itemRef = item
        val l = listener
        if (l != null) {
            l.onItemClick(itemRef)
        }
    }

    override fun executeBindings() {
        val dirty = synchronized(this) {
            val previous = dirtyFlags
            dirtyFlags = 0
            previous
        }
        var name: Int
        var anyRes: Int
        val itemRef = item
        // Mask 6 is hit by a new item or a rebind. A null item yields resource ids of 0 for both
        // label and icon.
        if ((dirty and 6L) != 0L && itemRef != null) {
            name = itemRef.labelRes
            anyRes = itemRef.iconRes
        } else {
            name = 0
            anyRes = 0
        }
        if ((dirty and 6L) != 0L) {
            textView.setText(name)
            // In the four-slot order, the icon lands in the top position, with left, right and
            // bottom empty. It is loaded through DrawableUtils from the view's context.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                DrawableUtils.getDrawable(textView.context, anyRes),
                null,
                null
            )
        }
        // Bit 4 comes only from requestRebind, so a later setItem leaves the existing click
        // binding in place.
        if (dirty and 4L != 0L) {
            val clickListener = callback
            val view = textView
            BindingExtensions.bindClickListener(clickListener, view)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun requestRebind() {
        synchronized(this) {
            // Overwriting the flags with 4 still refreshes the item, because mask 6 includes bit
            // 4.
            dirtyFlags = 4L
        }
        executePendingBindings()
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean = false

    override fun setVariableInternal(variableId: Int, variable: Any?): Boolean {
        // Setting the listener marks bit 1, which no branch in executeBindings tests; the new
        // listener takes effect on the next click.
        if (34 == variableId) {
            listener = variable as WorkoutItemCallback?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(34)
            executePendingBindings()
        } else {
            if (3 != variableId) {
                return false
            }
            setItem(variable as WorkoutCategory?)
        }
        return true
    }

    fun setItem(itemValue: WorkoutCategory?) {
        item = itemValue
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(3)
        executePendingBindings()
    }

    init {
        // Maps a single view into slot 0 with no id table. After mapping, the text view's tag is
        // cleared and the root is tagged with this binding.
        val mapped = DataBinding.mapBindings(component, root, 1, null, null)
        textView = mapped[0] as AppCompatTextView
        textView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        callback = ItemClickHandler(this)
        requestRebind()
    }
}
