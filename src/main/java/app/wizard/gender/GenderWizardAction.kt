/*
 * Navigation events for the gender screen; Default means move on to the next step.
 */
package app.wizard.gender

sealed class GenderWizardAction {
    object Default : GenderWizardAction()
}
