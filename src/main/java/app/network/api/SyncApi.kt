/*
 * Retrofit contract for log sync: POST uploads the user's logs, and GET on the same path downloads
 * them inside BaseResponse.
 */
package app.network.api

import app.network.model.BaseResponse
import app.weight.UserLogsRequest
import app.weight.UserLogsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SyncApi {

    @POST("/user/sync")
    suspend fun uploadSync(
        @Body request: UserLogsRequest,
    ): Response<Unit>

    @GET("/user/sync")
    suspend fun getSync(): Response<BaseResponse<UserLogsResponse>>

}
