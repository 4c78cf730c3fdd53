/*
 * Picks which wizard steps to show and writes them into the view model's questions state. In
 * report mode it uses a fixed three-step list and loads nothing. Otherwise it takes the first
 * result from questionRepository and picks a list from the user's birthday, gender, height and
 * weight. If that load is not a success, the function returns and questions keeps its earlier
 * value.
 */
package com.calnotro.ir.feature.wizard.specialized.main

import kotlinx.coroutines.flow.first
import app.model.Gender
import app.injection.WizardStep
import core.result.Resource2.ResourceSuccess

internal suspend fun SpecializedWizardViewModel.loadQuestion() {
    // The isFromReport navigation argument, read from savedStateHandle, decides which of the two
    // modes is used.
    val questions = if (SpecializedWizardFragmentArgs.fromSavedStateHandle(savedStateHandle).isFromReport) {
        listOf(
            WizardStep.GENDER,
            WizardStep.HEIGHT,
            WizardStep.WEIGHT,
        )
    } else {
        // first() suspends until one emission arrives, and any later emissions are ignored.
        when (val result = questionRepository(Unit).first()) {
            is ResourceSuccess -> {
                val user = result.data
                // A birthday of 0L counts as unset, so every profile step is asked.
                if (user.birthday == 0L) {
                    listOf(
                        WizardStep.TARGET,
                        WizardStep.GENDER,
                        WizardStep.BIRTHDAY,
                        WizardStep.HEIGHT,
                        WizardStep.WEIGHT,
                        WizardStep.LEVEL,
                        WizardStep.DAYSPERWEEK,
                    )
                } else if (user.gender != Gender.NOT_SET && user.height != 0 && user.weight != 0) {
                    // Profile is complete, so only a summary of it is shown
                    listOf(
                        WizardStep.TARGET,
                        WizardStep.SUMMARY,
                        WizardStep.LEVEL,
                        WizardStep.DAYSPERWEEK
                    )
                } else {
                    // Reached when a birthday is set but gender, height or weight is still
                    // missing.
                    listOf(
                        WizardStep.TARGET,
                        WizardStep.GENDER,
                        WizardStep.BIRTHDAY,
                        WizardStep.HEIGHT,
                        WizardStep.WEIGHT,
                        WizardStep.LEVEL,
                        WizardStep.DAYSPERWEEK,
                    )
                }
            }
            else -> return
        }
    }
    // Only reached when a list was chosen, because a failed load returned earlier.
    this.questions.value = questions
}
