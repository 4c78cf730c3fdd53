/*
 * Stores the chosen gender in the wizard's state flow by copying the current state; a null state
 * is left unchanged.
 */
package app.wizard.gender

import app.model.Gender
import com.calnotro.ir.feature.wizard.begin.gender.GenderBeginWizardViewModel

fun GenderClickCoroutine(
    viewModel: GenderBeginWizardViewModel,
    gender: Gender,
) {
    viewModel.genderStateFlow.value?.let { setupState ->
        viewModel.genderStateFlow.value = setupState.copy(userGender = gender)
    }
}
