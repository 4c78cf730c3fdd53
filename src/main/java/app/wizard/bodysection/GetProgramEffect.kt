/*
 * Turns the current selection into a navigate action in loadState. With no selection it does
 * nothing and returns Unit.
 */
package app.wizard.bodysection

import com.calnotro.ir.feature.wizard.begin.muscle.BodySectionBeginWizardViewModel

suspend fun GetProgramEffect(model: BodySectionBeginWizardViewModel) =
    model.selectedSection.value?.let { bodySection ->
        model.loadState.value = BodySectionWizardAction.NavigatePreparationTaldeVex(bodySection)
    } ?: Unit
