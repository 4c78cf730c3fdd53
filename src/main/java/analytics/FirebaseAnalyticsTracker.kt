/*
 * Sends an AnalyticEvent to Firebase Analytics as one fresh Bundle: each param becomes a string
 * entry under its own key, and the event type becomes the event name.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(
    val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsTracker {

    override fun logAnalyticsEvent(
        analyticsEvent: AnalyticEvent
    ) {
        Bundle().apply {
            analyticsEvent.params.forEach { param ->
                putString(param.key, param.value)
            }
            // The extra bundle is sent as a one-element items array.
            analyticsEvent.bundle?.let { bundle ->
                putParcelableArray("items", arrayOf(bundle))
            }
            firebaseAnalytics.logEvent(
                analyticsEvent.type,
                this
            )
        }
    }
}
