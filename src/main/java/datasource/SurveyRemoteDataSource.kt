/*
 * Sends a survey request, suspending the caller until the call returns.
 */
package datasource

import app.network.model.SurveyRequest

interface SurveyRemoteDataSource {
    suspend fun sendSurvey(request: SurveyRequest)
}
