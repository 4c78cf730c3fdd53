/*
 * Saves a survey by passing it to the profile updater; execute switches to the injected dispatcher
 * before doing so.
 */
package app.survey

import app.model.Survey
import app.remote.ProfileUpdater
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SurveyUseCase(
    private val logDataStore: CoroutineDispatcher,
    private val surveyRepository: ProfileUpdater
) {

    suspend fun execute(survey: Survey) = withContext(logDataStore) { saveSurvey(survey) }

    /**
     * When called directly rather than through execute, this runs on the caller's dispatcher.
     */
    suspend fun saveSurvey(survey: Survey) {
        surveyRepository.updateProfile(survey)
    }
}
