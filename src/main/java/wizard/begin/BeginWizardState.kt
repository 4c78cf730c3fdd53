/*
 * Holds the state that WizardContent draws; action is null when no navigation is pending.
 */
package wizard.begin

import app.wizard.AnswerChoice

data class BeginWizardState(
    val answerChoice: List<AnswerChoice>,
    val selectedBeginOption: BeginOption?,
    val action: BeginWizardAction?,
    val isAllowForDaldaDor: Boolean
)
