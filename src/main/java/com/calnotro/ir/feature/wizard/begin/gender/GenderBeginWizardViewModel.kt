/*
 * Holds the gender step's UI state, which stays null until the user's record has been read and
 * then carries the stored gender or NOT_SET. Click, next and reset are handed to helpers that
 * receive this view model.
 */
package com.calnotro.ir.feature.wizard.begin.gender

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Gender
import app.usecase.user.GetUserUseCase
import app.usecase.user.SetUserGenderUseCase
import app.wizard.gender.GenderBeginWizardUiState
import app.wizard.gender.GenderClickCoroutine
import app.wizard.gender.ResetResultCoroutine
import app.wizard.gender.navigateToNextJob
import core.result.Resource2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The begin wizard's gender step: starts from the user's stored gender, saves the picked one on next. */
class GenderBeginWizardViewModel(
    savedStateHandle: SavedStateHandle,
    getUserUseCase: GetUserUseCase,
    val profileStore: SetUserGenderUseCase,
) : ViewModel() {

    /**
     * Null means the user has not been read yet; the screen sees this flow only through uiState.
     */
    val genderStateFlow = MutableStateFlow<GenderBeginWizardUiState?>(null)

    val uiState: StateFlow<GenderBeginWizardUiState?> = genderStateFlow

    init {
        viewModelScope.launch {
            // Waits for the first emission that is not Loading, so either success or error ends
            // the wait; any result other than success falls back to NOT_SET below.
            val user = getUserUseCase(Unit).first { it !is Resource2.Loading }
            genderStateFlow.value = GenderBeginWizardUiState(
                userGender = (user as? Resource2.ResourceSuccess)?.data?.gender ?: Gender.NOT_SET,
            )
        }
    }

    fun onGenderClick(gender: Gender) = GenderClickCoroutine(this, gender)

    fun navigateToNext() {
        // Runs in viewModelScope, so the work stops when the view model is cleared.
        viewModelScope.launch { navigateToNextJob() }
    }

    fun resetResult() = ResetResultCoroutine(this)
}
