package com.calnotro.ir.feature.wizard.specialized.main

/** What the questionnaire asks its screen to do next (its one-shot action). */
sealed class WizardAction {
    data class NavigateBack(val isBackToHome: Boolean) : WizardAction()
    object BackAction : WizardAction()
    object CloseAction : WizardAction()
    object FinishAction : WizardAction()
    object SubmitAction : WizardAction()
    object RetryAction : WizardAction()
    object SkipAction : WizardAction()
}
