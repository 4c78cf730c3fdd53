package trainingdaysstep

import app.model.WorkoutFrequency
import com.calnotro.ir.wizard.daysperweek.TrainingDayPerWeekFragment
import mapper.placeValue
import ti.AnswersController

/** The days step's answers, the one of [selectedDays] chosen; a tap stores it in the wizard's user. */
class TrainingDaysController(selectedDays: Int, fragment: TrainingDayPerWeekFragment) : AnswersController<WorkoutFrequency>(
    WorkoutFrequency.entries.drop(1), { it.value }, { fragment.getString(placeValue(it)) }, { it.value == selectedDays },
    { days -> fragment.chooseAnswer { it.copy(trainingDays = days) } },
)
