/*
 * Removes the stored FCM token key from a MutablePreferences snapshot, and does nothing when the
 * key is absent.
 */
package app.datastore.preferences

import androidx.datastore.preferences.core.MutablePreferences

class ClearFcmTokenAction(private val store: PreferenceDataSource) {

    operator fun invoke(preferences: MutablePreferences) {
        val key = store.fcmTokenKey.value
        if (preferences.contains(key)) preferences.remove(key)
    }

}
