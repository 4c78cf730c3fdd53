/*
 * Binds one pending-purchase row: an arrow image from an icon resource, a label text, and a click
 * on the whole row that is passed on to a settable listener. Setters and setVariable store a
 * value, OR a dirty bit into mDirtyFlags under the object's lock, and request a rebind.
 * executeBindings later takes and clears those bits in one locked step and updates only the views
 * whose bits are set. Clicks travel through mClickCallback to onCallbackClick, which reads
 * clickListener only when the row is clicked.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding2.bindClickListener

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import androidx.databinding.adapters.TextViewBindingAdapter

import callback.ClickCallback

import com.calnotro.ir.R

/**
 * bindings holds the views found by mapBindings: index 0 is the root layout, 1 is the arrow image
 * handed to the base class, and 2 is the label.
 */
class PendingPurchaseItemBinding private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>
) : BasePendingPurchaseItemBinding(_bindingComponent, _root, bindings[1] as ImageView), ClickCallback.Listener {

    /**
     * Public entry point: maps the view tree into a four-slot array and passes it to the private
     * constructor.
     */
    constructor(_bindingComponent: DataBindingComponent?, _root: View) :
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds))

    @JvmField
    val rootLayout: ConstraintLayout

    @JvmField
    val labelView: TextView

    @JvmField
    val mClickCallback: ClickCallback

    /**
     * Starts at -1 (every bit set), but the call to invalidateAll in init replaces it with 0x8.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    init {
        arrowView.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        labelView = bindings[2] as TextView
        labelView.tag = null
        // Tags the root so the binding can be found from its view; the tags on the child views are
        // cleared first.
        _root.setTag(R.id.dataBinding, this)
        mClickCallback = ClickCallback(this)

        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending partial bits are dropped; 0x8 alone makes
            // executeBindings redo every view.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false
    }

    /**
     * Example: setLabel("Pay") sets 0x2; executeBindings then skips the image (0x2 and 0x9 is 0)
     * and sets the text (0x2 and 0xa is 2).
     */
    fun setLabel(Label: String?) {
        this.mLabel = Label
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(38)
        requestRebind()
    }

    /**
     * Bit 0x4 has no branch in executeBindings; a new listener takes effect because
     * onCallbackClick reads clickListener at click time.
     */
    fun setClickListener(ClickListener: View.OnClickListener?) {
        this.clickListener = ClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(30)
        requestRebind()
    }

    override fun executeBindings() {
        // Dirty bits: 0x1 icon, 0x2 label, 0x4 click listener, 0x8 full rebind
        var dirtyFlags: Long = 0
        // Copying and clearing under the lock means a setter running meanwhile sets its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val iconRes = mIconRes
        val label = mLabel
        var androidxDatabindingViewDataBindingSafeUnboxIconRes = 0

        if (dirtyFlags and 0x9L != 0L) {
            // safeUnbox turns a null icon resource into 0.
            androidxDatabindingViewDataBindingSafeUnboxIconRes = ViewDataBinding.safeUnbox(iconRes)
        }

        if ((dirtyFlags and 0x9L) != 0L)
        {
            this.arrowView.setImageResource(androidxDatabindingViewDataBindingSafeUnboxIconRes)
        }
        if ((dirtyFlags and 0x8L) != 0L)
        {
            // The callback object never changes, so it is attached only on a full rebind and needs
            // no reattaching when the listener changes.
            rootLayout.bindClickListener(mClickCallback)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            TextViewBindingAdapter.setText(labelView, label)
        }
    }

    /**
     * Ids 16, 38 and 30 select the icon, label and click listener; any other id returns false so
     * the caller knows the variable is not handled here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (16 == variableId) {
            mIconRes = variable as Int?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(16)
            requestRebind()
        } else if (38 == variableId) {
            setLabel(variable as String?)
        } else if (30 == variableId) {
            setClickListener(variable as View.OnClickListener?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /** The row's click (the bound click callback) goes to the click listener that is set. */
    override fun onCallbackClick(sourceId: Int, view: View) {
        // With no listener set, the click is ignored.
        clickListener?.onClick(view)
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.iv_arrow_epoxyPendingPurchase, 3)
        }
    }
}
