package app.repository

import app.datastore.preferences.PreferenceDataSource
import app.datastore.preferences.SetFcmTokenAction
import app.remote.UserRemoteDataSource
import app.util.DateUtils
import app.weight.FcmTokenRequest
import kotlinx.coroutines.flow.first

class FCMTokenRepositoryImpl(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val localDataSource: PreferenceDataSource
): FcmTokenRepository {
    override suspend fun syncFCMToken(token: String) {

        val localToken = localDataSource.getFcmToken().first()
        if (localToken == token) return
        userRemoteDataSource.sendFcmToken(FcmTokenRequest(token))
        DateUtils.edit(
            localDataSource.dataStore,
            action = SetFcmTokenAction(localDataSource, token)
        )
    }
}
