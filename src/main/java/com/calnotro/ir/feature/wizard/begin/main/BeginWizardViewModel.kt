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
import yg.Resource

class BeginWizardViewModel(
    private val getUserUseCase: GetUserUseCase,
    getUserSubscriptionsUseCase: GetUserSubscriptionsUseCase,
    private val workoutListUseCase: WorkoutListUseCase,
) : ViewModel() {
    private val beginOptions = BeginOption.values()

    private val answerChoices = beginOptions.mapTo(ArrayList(beginOptions.size)) { it.info }

    private val actionState = MutableStateFlow<BeginWizardAction?>(null)

    private val selectedOptionState = MutableStateFlow<BeginOption?>(null)

    private val subscription = flow {
        when (val response = getUserSubscriptionsUseCase(Unit).first()) {
            is Resource.ResourceSuccess -> {
                emit(response.data)
            }

            else -> {}
        }
    }

    private val specializedWorkout = flow {
        when (val response = workoutListUseCase(Unit).first()) {
            is Resource.ResourceSuccess -> {
                emit(response.data)
            }

            else -> {}
        }
    }

    val uiState = combine(selectedOptionState, actionState, specializedWorkout, subscription) { selectedOption, action, _, _ ->
        BeginWizardState(
            choices = answerChoices,
            selectedChoice = selectedOption,
            action = action,
            loading = true,

            )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), BeginWizardState(choices = answerChoices, selectedChoice = BeginOption.FAMILIARITY_WITH_PULE, action = null, loading = false))
}
