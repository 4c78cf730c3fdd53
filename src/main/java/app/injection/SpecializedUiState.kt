/*
 * Immutable snapshot of the specialized wizard screen: the ordered steps, which one is shown, the
 * answers given so far, an optional pending action and the button's loading flag.
 */
package app.injection

import app.calendar2.CalendarDate
import app.model.FitnessGoal
import app.model.Gender
import app.model.TrainingLevel
import app.model.WorkoutFrequency
import com.calnotro.ir.feature.wizard.specialized.main.WizardAction

data class SpecializedUiState(
    val questions: List<WizardStep>,
    val currentQuestion: Int,
    val userGender: Gender,
    val userHeight: Int,
    val userWeight: Int,
    val userBirthday: CalendarDate,
    val userGoal: FitnessGoal,
    val userLevel: TrainingLevel,
    val userTrainingPerWeek: WorkoutFrequency,
    val action: WizardAction?,
    val isButtonLoading: Boolean
)
