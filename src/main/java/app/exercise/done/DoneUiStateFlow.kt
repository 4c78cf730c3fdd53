/*
 * Merges several source flows into a single screen-state flow and rebuilds the whole state
 * whenever any source emits.
 */
package app.exercise.done

import app.model.LevelDetail
import com.calnotro.ir.feature.exercise.done.DoneExerciseEvent
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Positions 0 to 6 must hold, in order, level detail, registration state, satisfaction, option
 * map, comment, banner flag and event. Fewer flows or a mismatched type throws during collection.
 */
internal class DoneUiStateFlow(
    val flows: Array<Flow<*>>
) : Flow<DoneExerciseFlowUiState> {

    override suspend fun collect(collector: FlowCollector<DoneExerciseFlowUiState>) {
        // combine waits until every flow has emitted at least once, then uses the latest value of
        // each.
        combine(*flows) { values ->
            DoneExerciseFlowUiState(
                levelDetail = values[0] as LevelDetail,
                surveyRegistrationState = values[1] as SurveyRegistrationState,
                selectedSatisfaction = values[2] as SatisfactionLevel?,
                selectedSurveyOption = @Suppress("UNCHECKED_CAST") (values[3] as Map<SurveyOption, Boolean>).toImmutableMap(),
                comment = values[4] as String,
                isShowRateUsBanner = values[5] as Boolean,
                actions = values[6] as DoneExerciseEvent?
            )
        }.collect(collector)
    }
}
