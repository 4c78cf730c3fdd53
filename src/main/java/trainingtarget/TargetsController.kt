package trainingtarget

import app.model.FitnessGoal
import com.calnotro.ir.wizard.target.TrainingTargetFragment
import mapper.goalValue
import ti.AnswersController

/** The target step's answers, the one of [selectedGoalId] chosen; a tap stores that goal in the wizard's user. */
class TargetsController(selectedGoalId: Int, fragment: TrainingTargetFragment) : AnswersController<FitnessGoal>(
    FitnessGoal.entries.drop(1), { it.id }, { fragment.getString(goalValue(it)) }, { it.id == selectedGoalId },
    { goal -> fragment.chooseAnswer { it.copy(goal = goal) } },
)
