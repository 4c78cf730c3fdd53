/*
 * Holds a Preferences DataStore, its four keys, and lazily built flows over dataStore.data, each
 * of which is passed through wrapFlow along with this instance. The flow and action classes read
 * their keys through this object, so each key's lazy value is created once, on first use.
 */
package app.datastore.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import flowutils.wrapFlow
import androidx.datastore.preferences.core.edit

class PreferenceDataSource(val dataStore: DataStore<Preferences>) {

    val skipVersionKey: Lazy<Preferences.Key<Int>> = lazy { intPreferencesKey("SKIP_VERSION") }

    val logsSource: Lazy<SkipVersionFlow> = lazy { SkipVersionFlow(wrapFlow(dataStore.data), this) }

    val tokenKey: Lazy<Preferences.Key<String>> = lazy { stringPreferencesKey("TOKEN") }

    val syncSource: Lazy<TokenFlow> = lazy { TokenFlow(wrapFlow(dataStore.data), this) }

    val latestSyncKey: Lazy<Preferences.Key<Long>> = lazy { longPreferencesKey("LATEST_SYNC_USER_LOGS_DATE") }

    val latestSyncFlow: Lazy<LatestSyncFlow> = lazy { LatestSyncFlow(wrapFlow(dataStore.data), this) }

    val fcmTokenKey: Lazy<Preferences.Key<String>> = lazy { stringPreferencesKey("FCM_TOKEN") }

    val fcmTokenFlow: Lazy<FcmTokenFlow> = lazy { FcmTokenFlow(wrapFlow(dataStore.data), this) }


    /**
     * Writes the token in its own edit transaction, overwriting any previous value.
     */
    suspend fun setToken(token: String) {
        dataStore.edit { it[tokenKey.value] = token }
    }

    /**
     * Removes the FCM token in a single edit; an absent key is not an error.
     */
    suspend fun clearFcmToken() {
        dataStore.edit { it.remove(fcmTokenKey.value) }
    }
}
