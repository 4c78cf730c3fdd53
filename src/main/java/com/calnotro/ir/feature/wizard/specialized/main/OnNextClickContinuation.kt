/*
 * Handles the Next button. It moves to the next page, or on the last page it saves the answers and
 * emits a WizardAction through selectedProgram. isLoading is set before saving and is cleared on
 * every failure, so the user stays on the page and can press Next again.
 */
package com.calnotro.ir.feature.wizard.specialized.main

import core.result.Resource2.ResourceSuccess
import com.calnotro.ir.feature.wizard.specialized.main.WizardAction.BackAction
import com.calnotro.ir.feature.wizard.specialized.main.WizardAction.SubmitAction

internal suspend fun SpecializedWizardViewModel.onNextClickStep() {
    // With no UI state yet, the click does nothing.
    val state = uiState.value ?: return
    // For example, with 3 questions and pageIndex 2, 2 + 1 == 3, so the answers are submitted.
    // With pageIndex 1, the page only moves to 2.
    if (pageIndex.value + 1 == state.questions.size) {
        isLoading.value = true
    } else {
        pageIndex.value++
        return
    }

    val isReportMode = SpecializedWizardFragmentArgs.fromSavedStateHandle(savedStateHandle).isFromReport

    // Report mode saves gender, weight and height with three separate calls. All three run even if
    // an earlier one fails.
    if (isReportMode) {
        val genderResult = programRepository(state.userGender)
        val gender = genderResult is ResourceSuccess

        val weightResult = userPreferences(state.userWeight)
        val weight = weightResult is ResourceSuccess

        val heightResult = progressRepository(state.userHeight)
        val height = heightResult is ResourceSuccess

        // Sync and SubmitAction happen only when all three saves succeeded.
        if (gender && height && weight) {
            syncUserManager.sync()
            selectedProgram.value = SubmitAction
        } else {
            isLoading.value = false
        }
    } else {
        // Without a selected choice there is nothing to copy the answers into, so loading stops
        // and nothing is saved.
        val selectedChoice = selectedChoice.value ?: run {
            isLoading.value = false
            return
        }

        // Copies the selected choice and replaces its profile and training fields with the wizard
        // answers. The birthday is stored as milliseconds.
        val user = selectedChoice.copy(
            gender = state.userGender,
            height = state.userHeight,
            weight = state.userWeight,
            birthday = state.userBirthday.timeMillis,
            programGoalId = state.userGoal,
            trainingLevel = state.userLevel,
            workoutDayNumberPerWeekId = state.userTrainingPerWeek
        )

        val result = answerRepository(user)

        if (result is ResourceSuccess) {
            syncUserManager.sync()
            // A successful save here emits BackAction, while report mode emits SubmitAction.
            selectedProgram.value = BackAction
        } else {
            isLoading.value = false
        }
    }
}
