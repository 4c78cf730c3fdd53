/*
 * Immutable snapshot of the done-exercise screen that combines level details, survey progress and
 * answers, the rate-us banner flag and an optional pending event.
 */
package app.exercise.done

import app.model.LevelDetail
import com.calnotro.ir.feature.exercise.done.DoneExerciseEvent
import kotlinx.collections.immutable.ImmutableMap

data class DoneExerciseFlowUiState(
    val levelDetail: LevelDetail,
    val surveyRegistrationState: SurveyRegistrationState,
    val selectedSatisfaction: SatisfactionLevel?,
    val selectedSurveyOption: ImmutableMap<SurveyOption, Boolean>,
    val comment: String,
    val isShowRateUsBanner: Boolean,
    val actions: DoneExerciseEvent?
)
