/*
 * Sends an FCM token to the server only when it differs from the one held in preferences, and then
 * stores the new token locally.
 */
package app.repository

import app.datastore.preferences.PreferenceDataSource
import app.datastore.preferences.SetFcmTokenAction
import androidx.datastore.preferences.core.edit
import app.remote.SessionStore
import app.remote.UserRemoteDataSource
import app.weight.FCMTokenRequest
import kotlinx.coroutines.flow.first

class FCMTokenRepositoryImpl(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val localDataSource: PreferenceDataSource
): SessionStore {
    override suspend fun saveToken(token: String) {

        val localToken = localDataSource.fcmTokenFlow.value.first()
        if (localToken == token) return
        userRemoteDataSource.sendFCMToken(FCMTokenRequest(token))
        // The token is written only after sendFCMToken returns. If the send throws, the old token
        // stays stored, so the next call tries again.
        localDataSource.dataStore.edit { SetFcmTokenAction(localDataSource, token)(it) }
    }
}
