package epoxy

import app.ui.binding.ExpandedSubscriptionBinding
import com.calnotro.ir.R
import model.Subscription
import purchase.SubscriptionClickListener

/**
 * A plan of the older shop's list (Epoxy's generated data-binding model of epoxy_item_expanded_subscription
 * written out): its plan (the layout's entity) and tap, bound by [ExpandedSubscriptionBinding].
 */
class ItemExpandedSubscriptionBindingModel_ :
    ItemBindingModel<ItemExpandedSubscriptionBindingModel_, Subscription, SubscriptionClickListener>(
        R.layout.epoxy_item_expanded_subscription, ::ExpandedSubscriptionBinding
    ) {
    override fun id(key: CharSequence?): ItemExpandedSubscriptionBindingModel_ = apply { super.id(key) }

    fun entity(entity: Subscription): ItemExpandedSubscriptionBindingModel_ = item(entity)
}
