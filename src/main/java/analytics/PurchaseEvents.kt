package analytics

import analytics.AnalyticEvent.Param
import android.os.Bundle

/** A verified purchase: its payment token as the transaction, and the product bought. */
fun AnalyticsTracker.logPurchase(transactionId: String, itemName: String, itemId: String) {
    logAnalyticsEvent(
        AnalyticEvent(
            "purchase",
            listOf(Param("transaction_id", transactionId)),
            bundle = Bundle().apply {
                putString("item_id", itemId)
                putString("item_name", itemName)
            }
        )
    )
}
