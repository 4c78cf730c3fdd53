/*
 * Subscription deep links: status and purchase are fixed singletons, while finalization is a data
 * class whose receipts string goes into the query.
 */
package app.deeplink

sealed class SubscriptionRoute : DeepLink {

    object SubscriptionStatusRoute : SubscriptionRoute() {
        private const val URL = "https://links.fitness.example/subscription/status"
        override val url: String get() = URL
    }

    object PurchaseRoute : SubscriptionRoute() {
        private const val URL = "https://links.fitness.example/subscription/purchase"
        override val url: String get() = URL
    }

    data class FinalizationRoute(val paymentReceipts: String) : SubscriptionRoute() {
        /**
         * Receipts r1 give .../finalization?paymentReceipts=r1.
         */
        override val url: String get() = "$URL?paymentReceipts=$paymentReceipts"

        /**
         * Prints the receipts, not the address.
         */
        override fun toString(): String = "Finalization(paymentReceipts=$paymentReceipts)"

        private companion object {
            const val URL = "https://links.fitness.example/subscription/finalization"
        }
    }


}
