/*
 * Opens the Play Store details page of the running app's own package.
 */
package wg

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the app's page in the store. */
class MarketHelper(val context: Context) {

    fun marketLink(): String = "https://play.google.com/store/apps/details?id="

    fun openMarketPage() {
        // NEW_TASK lets the call start an activity from a context that is not an activity.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(marketLink() + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
