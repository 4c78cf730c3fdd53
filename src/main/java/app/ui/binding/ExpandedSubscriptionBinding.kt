package app.ui.binding

import android.view.View
import com.calnotro.ir.R
import epoxy.ItemBinding
import model.Subscription
import purchase.SubscriptionClickListener

/**
 * Binding of a plan in the older shop's Epoxy list: a tap on the plan reports it, and its nested
 * feature list shows only while the plan is expanded and has features.
 */
class ExpandedSubscriptionBinding(root: View) : ItemBinding<Subscription, SubscriptionClickListener>(root) {
    private val features: View = root.requireViewById(R.id.erv_features_epoxyItemExpandedSubscription)

    override fun bind(item: Subscription?, onClick: SubscriptionClickListener?) {
        val plan = item ?: return
        features.visibility = if (plan.isExpanded && plan.features.isNotEmpty()) View.VISIBLE else View.GONE
        root.setOnClickListener(if (onClick == null) null else View.OnClickListener { onClick.onClick(plan) })
    }
}
