/*
 * Clears the wizard's selected program and switches off its loading flag.
 */
package app.injection

import com.calnotro.ir.feature.wizard.specialized.main.SpecializedWizardViewModel

internal fun resetWizardAction(model: SpecializedWizardViewModel) {
    model.selectedProgram.value = null
    model.isLoading.value = false
}
