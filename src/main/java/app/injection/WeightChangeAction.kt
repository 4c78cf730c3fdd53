/*
 * Copies a new weight into the wizard's selected choice, but only while the UI state is non-null.
 */
package app.injection

import com.calnotro.ir.feature.wizard.specialized.main.SpecializedWizardViewModel
import kotlinx.coroutines.flow.update

internal fun weightChangeAction(model: SpecializedWizardViewModel, weight: Int) {
    if (model.uiState.value != null) {
        // A null choice stays null, so the weight is dropped.
        model.selectedChoice.update { it?.copy(weight = weight) }
    }
}
