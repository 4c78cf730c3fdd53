/*
 * Actions for the wizard's effect handler. The one subclass carries the section to navigate with.
 */
package app.wizard.bodysection

import com.calnotro.ir.model.BodySection

sealed class BodySectionWizardAction {
    data class NavigatePreparationTaldeVex(val bodySection: BodySection) : BodySectionWizardAction()
}
