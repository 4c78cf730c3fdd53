package epoxy

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.calnotro.ir.R

/**
 * One feature of an expanded plan in the older shop's list (Epoxy's generated data-binding model of
 * epoxy_item_subscription_feature written out): its text, bound by the layout's SubscriptionFeatureBinding.
 */
class ItemSubscriptionFeatureBindingModel_ : DataBindingEpoxyModel() {
    private var item: String? = null

    override fun id(key: CharSequence?): ItemSubscriptionFeatureBindingModel_ = apply { super.id(key) }

    fun item(item: String): ItemSubscriptionFeatureBindingModel_ = apply { onMutation(); this.item = item }

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_subscription_feature

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(8, item) // the binding's text
    }

    override fun equals(other: Any?): Boolean =
        other is ItemSubscriptionFeatureBindingModel_ && super.equals(other) && other.item == item

    override fun hashCode(): Int = 31 * super.hashCode() + (item?.hashCode() ?: 0)
}
