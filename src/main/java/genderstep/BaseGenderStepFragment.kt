package genderstep

import com.calnotro.ir.wizard.WizardViewModel
import data.Gender
import wizardflow.WizardMode
import zi.WizardStepFragment

/** The gender step's base: a chosen gender lets the step go on, and is saved through the wizard's model. */
abstract class BaseGenderStepFragment : WizardStepFragment() {
    fun updateNavigation() = binding().nextButton.setEnable(true)

    suspend fun updateGender(viewModel: WizardViewModel, gender: Gender, wizardMode: WizardMode) =
        viewModel.saveGender(gender, wizardMode)
}
