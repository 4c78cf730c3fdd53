/*
 * Retrofit contract that updates the user's push token and profile.
 */
package app.network.api

import app.network.model.BaseResponse
import app.weight.FCMTokenRequest
import app.weight.UserRequest
import app.weight.UserResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface ProfileApi {

    /**
     * A leading slash makes Retrofit resolve the path against the host root and drop any path in
     * the base URL; Response<Unit> leaves only the status to check.
     */
    @PUT("/user/fcm-token")
    suspend fun updateFcmToken(
        @Body request: FCMTokenRequest
    ): Response<Unit>

    @PUT("/user/update-profile")
    suspend fun updateProfile(
        @Body request: UserRequest
    ): Response<BaseResponse<UserResponse>>

}
