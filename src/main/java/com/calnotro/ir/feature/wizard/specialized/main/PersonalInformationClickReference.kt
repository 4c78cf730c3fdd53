/*
 * Turns a PersonalDetail choice into a WizardAction and writes it to the view model's
 * selectedProgram. The write runs in a coroutine launched in viewModelScope, so it is tied to the
 * view model's lifecycle.
 */
package com.calnotro.ir.feature.wizard.specialized.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Because it implements Function1, it can be passed wherever a (PersonalDetail) -> Unit callback
 * is expected.
 */
class PersonalInformationClickReference(
    private val viewModel: SpecializedWizardViewModel
) : Function1<PersonalDetail, Unit> {
    override fun invoke(p0: PersonalDetail) {
        viewModel.viewModelScope.launch {
            // Each of the four PersonalDetail values sets exactly one action.
            when(p0) {
                PersonalDetail.CONTINUE -> viewModel.selectedProgram.value = WizardAction.SkipAction
                PersonalDetail.TRY_AGAIN -> viewModel.selectedProgram.value = WizardAction.CloseAction
                PersonalDetail.FILL_INFORMATION -> viewModel.selectedProgram.value = WizardAction.RetryAction
                PersonalDetail.SYNC_INFORMATION_IN_APPLE_HEALTH -> viewModel.selectedProgram.value = WizardAction.FinishAction
            }
        }
    }
}
