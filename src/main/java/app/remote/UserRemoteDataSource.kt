package app.remote

import app.weight.FCMTokenRequest
import app.weight.UserRequest
import app.weight.UserResponse

/** The user calls of the app's server. */
interface UserRemoteDataSource {
    suspend fun sendFCMToken(request: FCMTokenRequest)
    suspend fun updateUser(request: UserRequest): UserResponse
}
