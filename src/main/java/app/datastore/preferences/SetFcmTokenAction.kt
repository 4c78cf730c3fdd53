/*
 * Writes the held FCM token into the given MutablePreferences, replacing any earlier value; it
 * persists nothing itself.
 */
package app.datastore.preferences

import androidx.datastore.preferences.core.MutablePreferences

class SetFcmTokenAction(private val store: PreferenceDataSource, private val fcmToken: String) {

    operator fun invoke(preferences: MutablePreferences) {
        preferences[store.fcmTokenKey.value] = fcmToken
    }

}
