/*
 * Copies a picked height into the wizard's selected choice, but only once the view model's UI
 * state is non-null.
 */
package app.injection

import com.calnotro.ir.feature.wizard.specialized.main.SpecializedWizardViewModel
import kotlinx.coroutines.flow.update

class HeightChangeHandler(
    private val vm: SpecializedWizardViewModel,
    private val height: Int
) {
    operator fun invoke() {
        if (vm.uiState.value == null) return
        vm.selectedChoice.update { it?.copy(height = height) }
    }
}
