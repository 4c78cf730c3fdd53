/*
 * Retrofit contract that fetches the current app and data version information in one GET call.
 */
package app.network.api

import app.network.model.BaseResponse
import app.network.update.AppAndDataVersionsResponse
import retrofit2.Response
import retrofit2.http.GET

interface VersionApi {
    @GET("version_info")
    suspend fun getVersionInfo(): Response<BaseResponse<AppAndDataVersionsResponse>>
}
