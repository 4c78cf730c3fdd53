package app.analyticsimpl

import android.content.Context
import app.analytics.Tracker
import app.store.RateAppLinks

/** Asks for the rating on the app's page in the store. */
class DefaultTracker(private val context: Context) : Tracker {
    override fun requestRate() {
        RateAppLinks(context).openInStore()
    }
}
