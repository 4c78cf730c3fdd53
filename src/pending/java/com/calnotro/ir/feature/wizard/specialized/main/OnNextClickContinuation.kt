package com.calnotro.ir.feature.wizard.specialized.main

import resource.Resource.ResourceSuccess

private suspend fun SpecializedWizardViewModel.onNextClick() {
    val state = uiState.value ?: return
    if (pageIndex.value + 1 == state.questions.size) {
        isLoading.value = true
    } else {
        pageIndex.value++
        return
    }

    val isReportMode = savedStateHandle.fromSavedStateHandle<SpecializedWizardFragmentArgs>().isFromReport

    if (isReportMode) {
        val genderResult = programRepository.updateGender(state.userGender)
        val gender = genderResult is ResourceSuccess

        val weightResult = userPreferences.execute(state.userWeight)
        val weight = weightResult is ResourceSuccess

        val heightResult = progressRepository.execute(state.userHeight)
        val height = heightResult is ResourceSuccess

        if (gender && height && weight) {
            syncUserManager.sync()
            selectedProgram.value = SubmitAction
        }
    } else {
        val selectedChoice = selectedChoice.value ?: return

        val user = selectedChoice.copy(
            gender = state.userGender,
            height = state.userHeight,
            weight = state.userWeight,
            birthday = state.userBirthday.millis,
            programGoalId = state.userGoal,
            trainingLevel = state.userLevel,
            workoutDayNumberPerWeekId = state.userTrainingPerWeek
        )

        val result = answerRepository.saveUser(user)

        if (result is ResourceSuccess) {
            syncUserManager.sync()
            selectedProgram.value = BackAction
        }
    }
}
