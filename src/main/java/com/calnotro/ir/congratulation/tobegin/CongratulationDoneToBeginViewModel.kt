/*
 * Turns the index of the last completed workout into a pair of string resource ids for the
 * congratulation screen. The use case is called when the flow is collected. The cold flow is
 * shared through stateIn, so the screen first shows the first-workout texts and switches once the
 * lookup succeeds.
 */
package com.calnotro.ir.congratulation.tobegin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnotro.ir.R
import app.congratulation.CongratulationToDoneBegin as DoneToBeginTexts
import app.domain.begin.GetIndexOfLastCompletedToTaldeVexUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import core.result.Resource2 as Resource

class CongratulationDoneToBeginViewModel(
    getIndexOfLastCompletedToTaldeVexUseCase: GetIndexOfLastCompletedToTaldeVexUseCase,
) : ViewModel() {

    /**
     * The use case runs again whenever sharing restarts, which happens when a collector arrives
     * after the 5-second stop timeout has expired.
     */
    val uiState: StateFlow<DoneToBeginTexts> = flow {
        val result = getIndexOfLastCompletedToTaldeVexUseCase()
        // Any result other than success ends the flow without emitting, so uiState keeps its
        // initial pair.
        if (result is Resource.ResourceSuccess) {
            val labelTitleRes: Int
            val labelDescriptionRes: Int

            // Texts for the first, the second and any later completed workout.
            when (result.data) {
                0 -> {
                    labelTitleRes = R.string.label_complete_first_to_begin_workout
                    labelDescriptionRes = R.string.label_description_complete_first_to_begin_workout
                }

                1 -> {
                    labelTitleRes = R.string.label_complete_second_to_begin_workout
                    labelDescriptionRes = R.string.label_description_complete_second_to_begin_workout
                }

                else -> {
                    // Index 2 and above, and any negative index, land here. For example, 5 gives
                    // label_congratulate with the third-workout description.
                    labelTitleRes = R.string.label_congratulate
                    labelDescriptionRes = R.string.label_description_complete_third_to_begin_workout
                }
            }

            emit(
                DoneToBeginTexts(
                    titleId = labelTitleRes,
                    descriptionId = labelDescriptionRes,
                ),
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(
            stopTimeoutMillis = 5000,
        ),
        initialValue = DoneToBeginTexts(
            titleId = R.string.label_complete_first_to_begin_workout,
            descriptionId = R.string.label_description_complete_first_to_begin_workout,
        ),
    )
}
