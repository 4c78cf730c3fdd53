/*
 * Retrofit contract that posts survey answers; the Unit response leaves only the HTTP status to
 * check.
 */
package app.network.api

import app.network.model.SurveyRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SurveyApi {

    @POST("user/survey")
    suspend fun submitSurvey(
        @Body request: SurveyRequest,
    ): Response<Unit>

}
