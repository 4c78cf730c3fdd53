package purchase

import model.Subscription

/** A tap on a plan in the older shop's Epoxy list. */
fun interface SubscriptionClickListener {
    fun onClick(subscription: Subscription)
}
