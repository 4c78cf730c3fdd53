package app.ui.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import com.calnotro.ir.R
import model.Subscription
import purchase.SubscriptionClickListener

/**
 * Binding of a plan in the older shop's Epoxy list: a tap on the plan reports it, and its nested
 * feature list shows only while the plan is expanded and has features.
 */
class ExpandedSubscriptionBinding(root: View) : ViewDataBinding(null, root, 0) {
    private val features: View = root.requireViewById(R.id.erv_features_epoxyItemExpandedSubscription)
    var entity: Subscription? = null
        set(value) { field = value; invalidateAll() }
    var onClick: SubscriptionClickListener? = null
        set(value) { field = value; invalidateAll() }
    private var dirty = true

    init {
        root.setTag(R.id.dataBinding, this)
    }

    override fun executeBindings() {
        dirty = false
        val bound = entity ?: return
        features.visibility = if (bound.isExpanded && bound.features.isNotEmpty()) View.VISIBLE else View.GONE
        val listener = onClick
        root.setOnClickListener(if (listener == null) null else View.OnClickListener { listener.onClick(bound) })
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false
}
