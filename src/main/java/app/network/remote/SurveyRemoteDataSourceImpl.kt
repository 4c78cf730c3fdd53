/*
 * Submits a survey through the API and turns any unsuccessful HTTP response into a Retrofit
 * HttpException; success returns nothing.
 */
package app.network.remote

import app.network.api.SurveyApi
import datasource.SurveyRemoteDataSource
import app.network.model.SurveyRequest
import retrofit2.HttpException

class SurveyRemoteDataSourceImpl(val api: SurveyApi) :
    SurveyRemoteDataSource {
    override suspend fun sendSurvey(request: SurveyRequest) {
        val response = api.submitSurvey(request)
        if (!response.isSuccessful) throw HttpException(response)
    }
}
