/*
 * Binds a row that has an icon, a label, a MaterialSwitch and a colored background to a checked
 * flag, a highlighted flag, an icon resource, a description and a ProfileCallback. Setters and
 * setVariable set bits in dirtyFlags and ask for a rebind, and executeBindings takes and clears
 * the bits and updates only the views those bits cover. Bit 128 from invalidateAll forces every
 * view and also attaches the click handler, which sends root clicks to perform.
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
import com.google.android.material.materialswitch.MaterialSwitch
import com.calnotro.ir.R
import profile.ui.ProfileCallback
import ui.clicks.ViewClickListener

/**
 * Indices 0 to 3 of the mapped views go to the superclass, and index 4 is the background view.
 */
class ItemSwitchBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view0: View,
    bindings: Array<Any>,
) : SwitchRowBindingBase(bindingComponent, view0, bindings[3] as ImageView, bindings[0] as ConstraintLayout, bindings[1] as MaterialSwitch, bindings[2] as TextView), ViewClickListener.ClickAction {

    val backgroundView: View
    val clickHandler: ViewClickListener

    /**
     * Bits: 4 checked, 8 highlighted, 16 callback, 32 description, 64 icon, 128 full rebind; no
     * code shown here sets bits 1 or 2.
     */
    var dirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    override fun executeBindings() {

        var currentDirtyFlags: Long
        // Reading and clearing the flags under one lock keeps a bit that a setter sets during the
        // pass for the next pass.
        synchronized(this) {
            currentDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }

        val boolOne = checked
        val boolTwo = enabled
        val descriptionText = title
        val iconId = iconRes
        var iconValue = 0
        val stateColor: Int

        // 132 = 128|4, so the switch value is computed on a full rebind or after the checked flag
        // changes; a null value unboxes to false.
        val switchChecked = if (currentDirtyFlags and 132 != 0L) {
            safeUnbox(boolOne)
        } else {
            false
        }
        if (currentDirtyFlags and 136 != 0L) {
            val highlighted = safeUnbox(boolTwo)
            // The 512 and 256 bits only record the chosen branch in the local copy.
            currentDirtyFlags = currentDirtyFlags or if (highlighted) 512L else 256L
            // A highlighted row gets black_and_white_50 and any other row gets white, so a null
            // highlight gives white.
            stateColor = getColorFromResource(backgroundView, if (highlighted) R.color.black_and_white_50 else R.color.white)
        } else {
            stateColor = 0
        }
        // 192 = 128|64; a null icon resource unboxes to 0.
        if (currentDirtyFlags and 192 != 0L) {
            iconValue = safeUnbox(iconId)
        }
        if (currentDirtyFlags and 192 != 0L) {
            iconView.setImageResource(iconValue)
        }
        if (currentDirtyFlags and 136 != 0L) {
            backgroundView.setBackground(ColorDrawable(stateColor))
        }
        if (currentDirtyFlags and 128 != 0L) {
            // The listener is attached only on a full rebind, since it depends on no variable.
            rootLayout.setOnClickListener(clickHandler)
        }
        if (currentDirtyFlags and 132 != 0L) {
            // Writing only on a difference keeps a rebind from setting the switch again when it
            // already shows the value.
            if (switchView.isChecked != switchChecked) {
                switchView.isChecked = switchChecked
            }
        }
        if (currentDirtyFlags and 160 != 0L) {
            TextViewBindingAdapter.setText(labelView, descriptionText)
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Here id 4 feeds the switch and id 13 feeds the background highlight.
        if (39 == variableId) {
            // Accepted for this layout but not stored.
            value as String?
        } else if (10 == variableId) {
            // Accepted for this layout but not stored.
            value as Boolean?
        } else if (4 == variableId) {
            // The checked flag is stored here with bit 4 instead of through a setter.
            checked = value as Boolean?
            synchronized(this) {
                dirtyFlags = 4L or dirtyFlags
            }
            notifyPropertyChanged(4)
            requestRebind()
        } else if (13 == variableId) {
            setIsHighlighted(value as Boolean?)
        } else if (5 == variableId) {
            setViewModel(value as ProfileCallback?)
        } else if (38 == variableId) {
            setDescription(value as String?)
        } else if (15 == variableId) {
            setIconRes(value as Int?)
        } else {
            // An unknown id leaves the flags alone and reports that the value was not applied.
            return false
        }
        return true
    }

    fun setViewModel(item: ProfileCallback?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16
        }
        notifyPropertyChanged(5)
        requestRebind()
    }

    fun setIsHighlighted(isUnlocked: Boolean?) {
        enabled = isUnlocked
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        notifyPropertyChanged(13)
        requestRebind()
    }

    fun setIconRes(iconRes: Int?) {
        this.iconRes = iconRes
        synchronized(this) {
            dirtyFlags = dirtyFlags or 64
        }
        notifyPropertyChanged(15)
        requestRebind()
    }

    fun setDescription(description: String?) {
        this.title = description
        synchronized(this) {
            dirtyFlags = dirtyFlags or 32
        }
        notifyPropertyChanged(38)
        requestRebind()
    }

    override fun perform() {
        item?.onComplete()
    }

    /**
     * Property initializers above run first, so dirtyFlags is already -1 when invalidateAll sets
     * it to 128.
     */
    init {
        iconView.setTag(null)
        backgroundView = bindings[4] as View
        backgroundView.setTag(null)
        rootLayout.setTag(null)
        switchView.setTag(null)
        labelView.setTag(null)
        // Tagging the root with this binding lets the root view lead back to it.
        view0.setTag(R.id.dataBinding, this)
        clickHandler = ViewClickListener(this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 128
        }
        requestRebind()
    }

    /**
     * No observable objects are registered, so field changes are ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
