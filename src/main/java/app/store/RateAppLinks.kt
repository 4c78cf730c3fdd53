/*
 * Supplies AppStoreLauncher with the Play Store details URL and the ACTION_VIEW intent action, and
 * reuses that same URL as the web URL.
 */
package app.store

import android.content.Context
import android.content.Intent
import app.store2.AppStoreLauncher

class RateAppLinks(context: Context) : AppStoreLauncher(context) {
    override val webUrl by lazy {
        marketUrl
    }
    override val marketAction by lazy {
        Intent.ACTION_VIEW
    }
    override val marketUrl by lazy {
        "https://play.google.com/store/apps/details?id="
    }
}
