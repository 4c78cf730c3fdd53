package app.injection

import app.model.TrainingLevel
import com.calnotro.ir.feature.wizard.specialized.main.SpecializedWizardViewModel

class LevelClickHandler(
    private val vm: SpecializedWizardViewModel,
    private val level: Int
) {
    operator fun invoke() {
        // The clicked index is offset by one against the enum entries
        vm.userGoal.value = TrainingLevel.values()[level + 1]
    }
}
