/*
 * Binds six views of a settings row to a title, a description, a selected flag, a checked flag, an
 * icon resource and a ProfileCallback. Each setter stores its value, sets one bit in dirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose bits are set, and bit 64 from invalidateAll forces every view. A click on the root
 * layout goes through ViewClickListener to perform, which calls onComplete on the stored callback.
 */
package app.databinding

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.binding2.enableMarquee
import app.ui.binding2.bindClickListener
import com.calnotro.ir.R
import profile.ui.ProfileCallback
import ui.clicks.ViewClickListener

/**
 * The array holds the views found by mapBindings; indices 0 to 3 go to the superclass and this
 * class keeps 4 and 5.
 */
class ItemCardBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view0: View,
    bindings: Array<Any>,
) : SettingsRowBindingBase(bindingComponent, view0, bindings[1] as ImageView, bindings[3] as ImageView, bindings[0] as ConstraintLayout, bindings[2] as TextView), ViewClickListener.ClickAction {
    /**
     * Bits: 1 title, 2 selected, 4 checked, 8 callback, 16 description, 32 icon, 64 full rebind;
     * every read and write happens under synchronized(this), and init replaces the starting -1
     * with 64.
     */
    var dirtyFlags: Long = -1

    val titleText: TextView
    val backgroundView: View
    val clickHandler: ViewClickListener

    /**
     * The 6 is the number of views that mapBindings collects into the array.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null))

    init {
        // The layout tags were only needed to find the views, so they are cleared before the root
        // is tagged with this binding.
        iconView.setTag(null)
        arrowView.setTag(null)
        titleText = bindings[4] as TextView
        titleText.setTag(null)
        backgroundView = bindings[5] as View
        backgroundView.setTag(null)
        rootLayout.setTag(null)
        labelView.setTag(null)
        view0.setTag(R.id.dataBinding, this)
        // The handler is created before invalidateAll, so the first full pass has a listener to
        // attach.
        clickHandler = ViewClickListener(this)
        invalidateAll()
    }

    override fun executeBindings() {
        var currentDirtyFlags: Long
        // Reading and clearing the flags in one locked step means a setter that runs during the
        // pass sets a bit for the next pass instead of losing it.
        synchronized(this) {
            currentDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        val title = this.title
        val isSelected = visible
        val isChecked = enabled
        val description = subtitle
        val iconRes = this.iconRes
        val colorFromResource: Int

        // Each mask joins a variable's bit with 64, for example 66 = 64|2; safeUnbox turns a null
        // Boolean into false and a null Int into 0.
        val isIconVisible = if (currentDirtyFlags and 66 != 0L) safeUnbox(isSelected) else false
        if (currentDirtyFlags and 68 != 0L) {
            val isCheckedValue = safeUnbox(isChecked)
            // The 256 and 128 bits only mark the chosen branch in the local copy.
            currentDirtyFlags = currentDirtyFlags or if (isCheckedValue) 256L else 128L
            // Example: after setIsChecked(true) the flags are 4, and 4 and 68 is nonzero, so the
            // background becomes black_and_white_50 while the visibility and text branches are
            // skipped.
            colorFromResource = getColorFromResource(backgroundView, if (isCheckedValue) R.color.black_and_white_50 else R.color.white)
        } else {
            colorFromResource = 0
        }
        val iconResValue = if (currentDirtyFlags and 96 != 0L) safeUnbox(iconRes) else 0
        if (currentDirtyFlags and 66 != 0L) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so an unselected row still keeps the
            // icon's space.
            iconView.setVisibility(if (isIconVisible) 0 else 4)
        }
        if (currentDirtyFlags and 96 != 0L) {
            arrowView.setImageResource(iconResValue)
        }
        if (currentDirtyFlags and 65 != 0L) {
            TextViewBindingAdapter.setText(titleText, title)
        }
        // Marquee and click wiring depend on no variable, so they run only on a full rebind.
        if (currentDirtyFlags and 64 != 0L) {
            titleText.enableMarquee()
            rootLayout.bindClickListener(clickHandler)
        }
        if (currentDirtyFlags and 68 != 0L) {
            backgroundView.setBackground(ColorDrawable(colorFromResource))
        }
        if (currentDirtyFlags and 80 != 0L) {
            TextViewBindingAdapter.setText(labelView, description)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64
        }
        requestRebind()
    }

    /**
     * No observable objects are registered, so a field change never causes a rebind.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        return false
    }

    /**
     * Returns false for an id that this layout does not declare, so the caller can tell the value
     * was not applied; the title (39) is stored here and the other ids go through their setters.
     */
    override fun setVariable(
        variableId: Int,
        value: Any?,
    ): Boolean {
        var bindingUpdated = true
        if (39 == variableId) {
            title = value as String?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            notifyPropertyChanged(39)
            requestRebind()
        } else if (10 == variableId) {
            setIsSelected(value as Boolean?)
        } else if (13 == variableId) {
            setIsChecked(value as Boolean?)
        } else if (5 == variableId) {
            setViewModel(value as ProfileCallback?)
        } else if (38 == variableId) {
            setDescription(value as String?)
        } else if (15 == variableId) {
            setIconRes(value as Int?)
        } else {
            bindingUpdated = false
        }
        return bindingUpdated
    }

    /**
     * No mask in executeBindings tests bit 8; the callback is used only when perform runs on a
     * click.
     */
    fun setViewModel(viewModel: ProfileCallback?) {
        item = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        notifyPropertyChanged(5)
        requestRebind()
    }

    fun setIsSelected(isSelected: Boolean?) {
        visible = isSelected
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(10)
        requestRebind()
    }

    fun setIsChecked(isChecked: Boolean?) {
        enabled = isChecked
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(13)
        requestRebind()
    }

    fun setIconRes(iconRes: Int?) {
        this.iconRes = iconRes
        synchronized(this) {
            dirtyFlags = dirtyFlags or 32
        }
        notifyPropertyChanged(15)
        requestRebind()
    }

    fun setDescription(description: String?) {
        subtitle = description
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16
        }
        notifyPropertyChanged(38)
        requestRebind()
    }

    /**
     * Called by clickHandler; does nothing when no callback has been set.
     */
    override fun perform() {
        item?.onComplete()
    }
}
