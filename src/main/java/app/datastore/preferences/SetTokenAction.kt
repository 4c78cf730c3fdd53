/*
 * Stores the held token string under the TOKEN key in the given MutablePreferences, replacing any
 * earlier value.
 */
package app.datastore.preferences

import androidx.datastore.preferences.core.MutablePreferences

class SetTokenAction(private val store: PreferenceDataSource, private val token: String) {

    operator fun invoke(preferences: MutablePreferences) {
        preferences[store.tokenKey.value] = token
    }

}
