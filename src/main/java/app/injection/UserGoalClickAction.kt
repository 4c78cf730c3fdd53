package app.injection

import com.calnotro.ir.feature.wizard.specialized.main.SpecializedWizardViewModel
import app.model.FitnessGoal as UserGoal

internal fun userGoalClickAction(model: SpecializedWizardViewModel, index: Int) {
    // The index is offset by one, so the first entry is never picked.
    model.userLevel.value = UserGoal.entries.toTypedArray()[index + 1]
}
