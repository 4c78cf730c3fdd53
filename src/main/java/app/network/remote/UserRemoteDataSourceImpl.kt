/*
 * Sends the FCM token and profile updates through the profile API and unwraps each reply. Only the
 * profile update returns data, as a UserResponse.
 */
package app.network.remote

import app.network.api.ProfileApi
import app.remote.UserRemoteDataSource
import app.weight.FCMTokenRequest
import app.weight.UserRequest
import app.weight.UserResponse

class UserRemoteDataSourceImpl(val api: ProfileApi) : UserRemoteDataSource {
    override suspend fun sendFCMToken(request: FCMTokenRequest) {
        api.updateFcmToken(request).unwrap()
    }

    override suspend fun updateUser(request: UserRequest): UserResponse {
        return api.updateProfile(request).unwrap().data
    }
}
