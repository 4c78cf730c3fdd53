package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import adapter.ClickAdapters

import b4.d_2
import b4.g_2

import c4.a_2

import callback.ClickCallback

import com.calnotro.ir.R

class PendingPurchaseItemBinding private constructor(
    _bindingComponent: d_2,
    _root: View,
    bindings: Array<Any?>
) : BasePendingPurchaseItemBinding(_bindingComponent, _root, bindings[1] as ImageView), ClickCallback.Listener {

    constructor(_bindingComponent: d_2, _root: View) :
        this(_bindingComponent, _root, g_2.i0(_bindingComponent, _root, 4, null, sViewsWithIds))

    @JvmField
    val rootLayout: ConstraintLayout

    @JvmField
    val labelView: TextView

    @JvmField
    val mClickCallback: ClickCallback

    @JvmField
    var mDirtyFlags: Long = -1

    init {
        arrowView.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        labelView = bindings[2] as TextView
        labelView.tag = null
        _root.setTag(R.id.dataBinding, this)
        mClickCallback = ClickCallback(this)

        g0()
    }

    override fun g0() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        l0()
    }

    override fun e0(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun j0(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        return false
    }

    fun setLabel(Label: String?) {
        this.mLabel = Label
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        Q(38)
        l0()
    }

    fun setClickListener(ClickListener: View.OnClickListener?) {
        this.clickListener = ClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        Q(30)
        l0()
    }

    override fun b0() {
        // Dirty bits: 0x1 icon, 0x2 label, 0x4 click listener, 0x8 full rebind
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val iconRes = mIconRes
        val label = mLabel
        var androidxDatabindingViewDataBindingSafeUnboxIconRes = 0

        if (dirtyFlags and 0x9L != 0L) {
            androidxDatabindingViewDataBindingSafeUnboxIconRes = g_2.m0(iconRes)
        }

        if ((dirtyFlags and 0x9L) != 0L)
        {
            this.arrowView.setImageResource(androidxDatabindingViewDataBindingSafeUnboxIconRes)
        }
        if ((dirtyFlags and 0x8L) != 0L)
        {
            ClickAdapters.bindClick(mClickCallback, rootLayout)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            a_2.a(labelView, label)
        }
    }

    override fun p0(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (16 == variableId) {
            mIconRes = variable as Int?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            Q(16)
            l0()
        } else if (38 == variableId) {
            setLabel(variable as String?)
        } else if (30 == variableId) {
            setClickListener(variable as View.OnClickListener?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.iv_arrow_epoxyPendingPurchase, 3)
        }
    }
}
