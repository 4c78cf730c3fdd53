/*
 * Stores the held Long as the latest sync timestamp in the given MutablePreferences, overwriting
 * any earlier value.
 */
package app.datastore.preferences

import androidx.datastore.preferences.core.MutablePreferences

class SetLatestSyncAction(private val store: PreferenceDataSource, private val latestSync: Long) {

    operator fun invoke(preferences: MutablePreferences) {
        preferences[store.latestSyncKey.value] = latestSync
    }

}
