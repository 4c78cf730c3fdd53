/*
 * Immutable UI snapshot holding the answer choices, the chosen section or null, and any pending
 * action.
 */
package app.wizard.bodysection

import app.wizard.AnswerChoice
import com.calnotro.ir.model.BodySection

data class BodySectionBeginWizardState(
    val bodySections: List<AnswerChoice>,
    val selectedBodySection: BodySection?,
    val action: BodySectionWizardAction?,
)
