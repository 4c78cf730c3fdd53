/*
 * Closed subscription state; its shared value is the remaining day count when subscribed.
 */
package app.model

sealed class SubscriptionState(val value: Int) {

    data class Subscribed(val mRemainingDays: Int): SubscriptionState(mRemainingDays)
    class Unsubscribed(value: Int) : SubscriptionState(value) {
        companion object {
            val DEFAULT = Unsubscribed(0)
        }
    }

}
