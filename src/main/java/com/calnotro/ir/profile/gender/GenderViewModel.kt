/*
 * Keeps the selected gender in a state flow that is seeded from the user record, changed by taps
 * and then persisted by submitGender. The init collector maps each successful user emission to its
 * gender and anything else to NOT_SET. Because it keeps running, a later emission overwrites a
 * choice made with onGenderClick.
 */
package com.calnotro.ir.profile.gender

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import app.gender.ui.submitGenderCoroutine
import app.model.Gender
import core.result.Resource2
import io.SyncUserManager
import app.usecase.user.GetUserUseCase
import app.usecase.user.SetUserGenderUseCase

class GenderViewModel(
    val genderRepository: SetUserGenderUseCase,
    val syncUserManager: SyncUserManager,
    getUserUseCase: GetUserUseCase
) : ViewModel() {
    /**
     * NOT_SET until the first user emission arrives.
     */
    val genderState = MutableStateFlow(Gender.NOT_SET)
    /**
     * Read-only view for the UI. Writes go through onGenderClick.
     */
    val gender: StateFlow<Gender> = genderState.asStateFlow()

    init {
        viewModelScope.launch {
            getUserUseCase.invoke(Unit).collectLatest { gender ->
                genderState.value = if (gender is Resource2.ResourceSuccess) {
                    gender.data.gender
                } else {
                    Gender.NOT_SET
                }
            }
        }
    }

    fun onGenderClick(gender: Gender) {
        // Only changes local state. Nothing is saved until submitGender runs.
        genderState.value = gender
    }

    /** Saves the chosen gender and syncs the user; the sheet closes at once, so the save outlives the sheet's scope. */
    fun submitGender() {
        viewModelScope.launch(NonCancellable) { submitGenderCoroutine() }
    }
}
