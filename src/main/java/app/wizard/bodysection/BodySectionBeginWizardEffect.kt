/*
 * Handles one pending wizard action. A navigate action passes its section to the caller's
 * callback, and then loadState is set to null whatever the action was.
 */
package app.wizard.bodysection

import com.calnotro.ir.feature.wizard.begin.muscle.BodySectionBeginWizardViewModel
import com.calnotro.ir.model.BodySection

suspend fun BodySectionBeginWizardEffect(
    action: BodySectionWizardAction,
    onBodySectionSelected: (BodySection) -> Unit,
    model: BodySectionBeginWizardViewModel
) {
    when (action) {
        is BodySectionWizardAction.NavigatePreparationTaldeVex -> {
            onBodySectionSelected(action.bodySection)
        }
    }

    model.loadState.value = null
}
