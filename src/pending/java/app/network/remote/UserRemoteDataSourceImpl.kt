package app.network.remote

import app.network.api.ProfileApi
import datasource.UserRemoteDataSource
import util.requireBody
import app.weight.FcmTokenRequest
import app.weight.UserRequest
import app.weight.UserResponse

class UserRemoteDataSourceImpl(val api: ProfileApi) : UserRemoteDataSource {
    override suspend fun sendFCMToken(request: FcmTokenRequest) {
        requireBody(api.updateFcmToken(request))
    }

    override suspend fun updateUser(request: UserRequest): UserResponse {
        return requireBody(api.updateProfile(request)).data
    }
}
