package app.network.remote

import app.network.api.SurveyApi
import datasource.SurveyRemoteDataSource
import app.network.model.SurveyRequest
import util.requireBody

class SurveyRemoteDataSourceImpl(val api: SurveyApi) :
    SurveyRemoteDataSource {
    override suspend fun sendSurvey(request: SurveyRequest) {
        requireBody(api.submitSurvey(request))
    }
}
