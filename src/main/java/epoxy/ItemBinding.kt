package epoxy

import android.view.View
import androidx.databinding.ViewDataBinding
import com.calnotro.ir.R

/**
 * A written-out data binding of an Epoxy row with an item and a tap listener: each rebind hands
 * both to [bind].
 */
abstract class ItemBinding<I, L>(root: View) : ViewDataBinding(null, root, 0) {
    var item: I? = null
        set(value) { field = value; invalidateAll() }
    var onClick: L? = null
        set(value) { field = value; invalidateAll() }
    private var dirty = true

    init {
        root.setTag(R.id.dataBinding, this)
    }

    protected abstract fun bind(item: I?, onClick: L?)

    final override fun executeBindings() {
        dirty = false
        bind(item, onClick)
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false
}
