/*
 * Clears the pending action in the gender wizard state and keeps every other field; a null state
 * is left unchanged.
 */
package app.wizard.gender

import com.calnotro.ir.feature.wizard.begin.gender.GenderBeginWizardViewModel

fun ResetResultCoroutine(viewModel: GenderBeginWizardViewModel) {
    viewModel.genderStateFlow.value?.let { setupState ->
        viewModel.genderStateFlow.value = setupState.copy(action = null)
    }
}
