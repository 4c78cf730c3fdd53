package app.injection

import com.calnotro.ir.feature.wizard.specialized.main.SpecializedWizardViewModel
import app.model.WorkoutFrequency as WorkoutDaysPerWeek

internal fun workoutDayPeerWeekAction(model: SpecializedWizardViewModel, index: Int) {
    // The index is offset by one, so the first entry is never picked.
    model.userPace.value = WorkoutDaysPerWeek.entries.toTypedArray()[index + 1]
}
