package epoxy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.binding.ExpandedSubscriptionBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.calnotro.ir.R
import model.Subscription
import purchase.SubscriptionClickListener

/**
 * A plan of the older shop's list (Epoxy's generated data-binding model of epoxy_item_expanded_subscription
 * written out): it binds its plan and tap to [ExpandedSubscriptionBinding] and calls its bound listener after each bind.
 */
class ItemExpandedSubscriptionBindingModel_ :
    DataBindingEpoxyModel(), GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    private var entity: Subscription? = null
    private var onClick: SubscriptionClickListener? = null
    private var onBound: OnModelBoundListener<ItemExpandedSubscriptionBindingModel_, DataBindingHolder>? = null

    override fun id(key: CharSequence?): ItemExpandedSubscriptionBindingModel_ = apply { super.id(key) }

    fun entity(entity: Subscription): ItemExpandedSubscriptionBindingModel_ = apply { onMutation(); this.entity = entity }

    fun onClick(onClick: SubscriptionClickListener?): ItemExpandedSubscriptionBindingModel_ =
        apply { onMutation(); this.onClick = onClick }

    fun onBind(listener: OnModelBoundListener<ItemExpandedSubscriptionBindingModel_, DataBindingHolder>): ItemExpandedSubscriptionBindingModel_ =
        apply { onMutation(); onBound = listener }

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_expanded_subscription

    override fun buildView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        view.tag = ExpandedSubscriptionBinding(view)
        return view
    }

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        (binding as ExpandedSubscriptionBinding).entity = entity
        binding.onClick = onClick
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DataBindingHolder, position: Int) {}

    override fun handlePostBind(objectToBind: DataBindingHolder, position: Int) {
        onBound?.onModelBound(this, objectToBind, position)
    }

    override fun equals(other: Any?): Boolean =
        other is ItemExpandedSubscriptionBindingModel_ && super.equals(other) && other.entity == entity &&
            (other.onClick == null) == (onClick == null)

    override fun hashCode(): Int = 31 * super.hashCode() + (entity?.hashCode() ?: 0)
}
