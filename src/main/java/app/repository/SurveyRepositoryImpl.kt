/*
 * Sends a Survey to the remote data source as a SurveyRequest, copying its satisfaction, workout
 * level, three options and comment one field at a time.
 */
package app.repository

import app.model.Survey
import app.network.model.SurveyRequest
import app.remote.ProfileUpdater
import datasource.SurveyRemoteDataSource

class SurveyRepositoryImpl(
    private val surveyRemoteDataSource: SurveyRemoteDataSource
) : ProfileUpdater {


    override suspend fun updateProfile(survey: Survey) {
        // Suspends until the remote send returns, and any exception from it propagates to the
        // caller.
        surveyRemoteDataSource.sendSurvey(
            SurveyRequest(
                satisfaction = survey.satisfaction,
                workoutLevelId = survey.workoutLevelId,
                option1 = survey.option1,
                option2 = survey.option2,
                option3 = survey.option3,
                comment = survey.comment,
            )
        )
    }
}
