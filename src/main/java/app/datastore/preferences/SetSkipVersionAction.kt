/*
 * Stores the held Int under the skip-version key in the given MutablePreferences, overwriting any
 * earlier value.
 */
package app.datastore.preferences

import androidx.datastore.preferences.core.MutablePreferences

class SetSkipVersionAction(private val store: PreferenceDataSource, private val skipVersion: Int) {

    operator fun invoke(preferences: MutablePreferences) {
        preferences[store.skipVersionKey.value] = skipVersion
    }

}
