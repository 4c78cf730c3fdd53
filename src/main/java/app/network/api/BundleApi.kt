/*
 * Retrofit contract that fetches the fitness data bundle, wrapped in BaseResponse, with one GET
 * call.
 */
package app.network.api

import app.network.model.BaseResponse
import fitness.model.FitnessDataResponse
import retrofit2.Response
import retrofit2.http.GET

interface BundleApi {
    @GET("v2/bundle")
    suspend fun getBundle(): Response<BaseResponse<FitnessDataResponse>>
}
