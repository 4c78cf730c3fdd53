package aj

import app.model.TrainingLevel
import com.airbnb.epoxy.EpoxyController
import com.calnotro.ir.wizard.level.TrainingLevelFragment
import mapper.levelValue
import ti.addAnswers

/** The level step's answers (beginner, intermediate, advanced), the one at [selectedOrdinal] chosen; a tap stores it. */
class TrainingLevelController(
    private val selectedOrdinal: Int,
    private val fragment: TrainingLevelFragment,
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) = controller.addAnswers(
        TrainingLevel.entries.drop(1), { it.value }, { fragment.getString(levelValue(it)) }, { it.ordinal == selectedOrdinal },
    ) { level -> fragment.chooseAnswer { it.copy(trainingLevel = level.value) } }
}
