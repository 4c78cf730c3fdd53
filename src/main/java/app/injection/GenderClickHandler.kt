/*
 * Sets the clicked gender on the wizard's selected choice; while that choice is null, the update
 * leaves it null.
 */
package app.injection

import app.model.Gender
import com.calnotro.ir.feature.wizard.specialized.main.SpecializedWizardViewModel
import kotlinx.coroutines.flow.update

class GenderClickHandler(
    private val vm: SpecializedWizardViewModel,
    private val gender: Gender
) {
    operator fun invoke() = vm.selectedChoice.update { it?.copy(gender = gender) }
}
