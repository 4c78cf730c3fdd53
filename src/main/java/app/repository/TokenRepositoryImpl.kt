/*
 * Exposes the stored token as a Flow and empties it through the preferences DataStore.
 */
package app.repository

import androidx.datastore.preferences.core.edit
import app.datastore.preferences.ClearTokenAction
import app.datastore.preferences.PreferenceDataSource
import app.remote.TokenProvider
import kotlinx.coroutines.flow.Flow

class TokenRepositoryImpl(
    private val dataStore: PreferenceDataSource,
):TokenProvider {
    /**
     * Clears the stored token.
     */
    override suspend fun requestToken() {
        dataStore.dataStore.edit(
            ClearTokenAction(dataStore)::invoke
        )
    }
    /**
     * Reading is deferred until getToken is first called. Every later call returns the same Flow
     * instance.
     */
    val tokenFlow:Lazy<Flow<String>> = lazy {
        dataStore.syncSource.value
    }

    override fun getToken(): Flow<String> {
        return tokenFlow.value
    }
}
