package com.calnotro.ir.feature.wizard.specialized.main

sealed class WizardAction {
    object SubmitAction : WizardAction()
    object BackAction : WizardAction()
    object CloseAction : WizardAction()
    object SkipAction : WizardAction()
    object FinishAction : WizardAction()
    object RetryAction : WizardAction()
    data class NavigateBack(val isBackToHome: Boolean) : WizardAction()
}
