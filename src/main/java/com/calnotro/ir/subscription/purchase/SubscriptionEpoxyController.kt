/*
 * Builds the Epoxy list of subscription cards, one expanded-subscription model per subscription.
 * Each card is keyed by the subscription id and shares the click listener. Binding a card that is
 * expanded and has features fills a nested EpoxyRecyclerView. That nested list holds one feature
 * model per feature.
 */
package com.calnotro.ir.subscription.purchase

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calnotro.ir.R
import epoxy.ItemExpandedSubscriptionBindingModel_
import epoxy.ItemSubscriptionFeatureBindingModel_
import model.Subscription
import purchase.SubscriptionClickListener

class SubscriptionEpoxyController(private val onClick: SubscriptionClickListener) :
    TypedEpoxyController<List<Subscription>>() {
    override fun buildModels(data: List<Subscription>?) {
        // A null list builds no models, so the list shows empty.
        if (data != null) {
            for (subscription in data) {
                ItemExpandedSubscriptionBindingModel_()
                    .id(subscription.id)
                    .onClick(onClick)
                    .entity(subscription)
                    .onBind { model, itemView, position ->
                        if (!subscription.isExpanded) return@onBind
                        if (subscription.features.isEmpty()) return@onBind
                        // The nested list is rebuilt on each bind. When the nested view is
                        // missing, the safe call skips it.
                        itemView.dataBinding.root.findViewById<EpoxyRecyclerView>(R.id.erv_features_epoxyItemExpandedSubscription)
                            ?.withModels {
                                subscription.features.forEach {
                                    // Each feature value serves as both the model id and the
                                    // displayed item.
                                    ItemSubscriptionFeatureBindingModel_()
                                        .id(it)
                                        .item(it)
                                        .addTo(this)
                                }
                            }
                    }
                    .addTo(this)
            }
        }
    }
}
