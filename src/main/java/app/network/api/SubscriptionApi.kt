/*
 * Retrofit contract that fetches the user's expired subscriptions as a list inside BaseResponse.
 */
package app.network.api

import app.network.model.BaseResponse
import app.network.subscription.ExpiredSubscriptionResponse
import retrofit2.Response
import retrofit2.http.GET

interface SubscriptionApi {

    @GET("user/subscription/expired")
    suspend fun getExpiredSubscriptions(): Response<BaseResponse<List<ExpiredSubscriptionResponse>>>

}
