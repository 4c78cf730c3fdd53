/*
 * Removes the TOKEN key from a MutablePreferences snapshot when it is present; an absent key
 * leaves the preferences unchanged.
 */
package app.datastore.preferences

import androidx.datastore.preferences.core.MutablePreferences

class ClearTokenAction(private val store: PreferenceDataSource) {

    operator fun invoke(preferences: MutablePreferences) {
        val key = store.tokenKey.value
        if (preferences.contains(key)) preferences.remove(key)
    }

}
