package app.survey

import app.data.LogDataStore
import app.domain.LevelRepository
import app.model.Survey
import app.remote.ProfileUpdater

class SurveyUseCase(
   logDataStore: LogDataStore,
    private val surveyRepository: ProfileUpdater
) : LevelRepository(logDataStore) {

    override suspend fun saveSurvey(survey: Survey) {
        surveyRepository.updateProfile(survey)
    }
}
