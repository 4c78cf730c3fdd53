/*
 * Keeps the first wizard step's answer and decides where Next leads. A click stores a BeginOption,
 * and the subscription and workout-list loads each reduce to data or null. combine merges these
 * with the pending action into uiState, and navigateToNext reads uiState to write actionState,
 * which then feeds back into it.
 */
package com.calnotro.ir.feature.wizard.begin.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.subscription.usecase.GetUserSubscriptionsUseCase
import app.usecase.user.GetUserUseCase
import app.workout.specialized.WorkoutListUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import wizard.begin.BeginOption
import wizard.begin.BeginWizardAction
import wizard.begin.BeginWizardState
import core.result.Resource2 as Resource

class BeginWizardViewModel(
    private val getUserUseCase: GetUserUseCase,
    getUserSubscriptionsUseCase: GetUserSubscriptionsUseCase,
    private val workoutListUseCase: WorkoutListUseCase,
) : ViewModel() {
    private val beginOptions = BeginOption.values()

    /**
     * Mapped in beginOptions order, so the index a click passes to onAnswerClick picks the option
     * shown at that position.
     */
    private val answerChoices = beginOptions.mapTo(ArrayList(beginOptions.size)) { it.info }

    val actionState = MutableStateFlow<BeginWizardAction?>(null)

    private val selectedOptionState = MutableStateFlow<BeginOption?>(null)

    /**
     * Cold flow that takes only the first response and emits null on any non-success, so combine
     * still receives a value. It runs again whenever uiState's sharing restarts.
     */
    private val subscription = flow {
        when (val response = getUserSubscriptionsUseCase(Unit).first()) {
            is Resource.ResourceSuccess -> {
                emit(response.data)
            }

            else -> emit(null)
        }
    }

    private val specializedWorkout = flow {
        when (val response = workoutListUseCase(Unit).first()) {
            is Resource.ResourceSuccess -> {
                emit(response.data)
            }

            else -> emit(null)
        }
    }

    /**
     * Nothing is emitted until both loads have emitted once. Until then the initial value holds,
     * with FAMILIARITY_WITH_PULE selected and the plan not allowed; after that the selection
     * starts as null.
     */
    val uiState = combine(selectedOptionState, actionState, specializedWorkout, subscription) { selectedOption, action, _, _ ->
        BeginWizardState(
            answerChoice = answerChoices,
            selectedBeginOption = selectedOption,
            action = action,
            isAllowForDaldaDor = true,

            )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), BeginWizardState(answerChoice = answerChoices, selectedBeginOption = BeginOption.FAMILIARITY_WITH_PULE, action = null, isAllowForDaldaDor = false))

    fun onAnswerClick(index: Int) {
        // An index outside beginOptions throws.
        selectedOptionState.value = beginOptions[index]
    }

    /** Next: the familiarity steps, or the specialized questionnaire while the plan is allowed (else its locked sheet). */
    fun navigateToNext() {
        val state = uiState.value
        // Example: with SPECIALIZED_WORKOUT selected and the plan not allowed, the action becomes
        // the locked sheet with workout id 0. With nothing selected, the action is cleared.
        actionState.value = when (state.selectedBeginOption) {
            BeginOption.FAMILIARITY_WITH_PULE -> BeginWizardAction.NavigateToFamiliarity
            BeginOption.SPECIALIZED_WORKOUT -> if (state.isAllowForDaldaDor) BeginWizardAction.NavigateToSpecialized
                else BeginWizardAction.NavigateToShowBottomSheetLockedGetPlan(0)
            null -> null
        }
    }
}
