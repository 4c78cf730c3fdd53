/*
 * Reports a fragment's screen to Firebase Analytics in two ways: it stores the fragment's simple
 * class name as the last_screen user property, and it logs a screen_view event that carries both
 * the simple and the fully qualified class names.
 */
package vj

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

/** Reports a fragment's screen to analytics. */
object ScreenTracker {
    fun trackScreen(fragment: Fragment) {
        // requireContext throws when the fragment is not attached, so both calls belong between
        // attach and detach.
        FirebaseAnalytics.getInstance(fragment.requireContext())
            .setUserProperty("last_screen", fragment.javaClass.simpleName)
    }

    fun logScreenView(fragment: Fragment) {
        FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, fragment.javaClass.simpleName)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragment.javaClass.name)
            },
        )
    }
}
