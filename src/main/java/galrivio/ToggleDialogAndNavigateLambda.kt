package galrivio

import com.calnotro.ir.R
import com.calnotro.ir.daldador.review.SpecializedWorkoutReviewFragment
import q0.s1_2

class ToggleDialogAndNavigateLambda(
    private val showDialog: s1_2<Boolean>,
    private val fragment: SpecializedWorkoutReviewFragment
) : Function0<Unit> {
    override fun invoke() {
        showDialog.value = !showDialog.value
        c7.c_2.c(fragment)
            .w(R.id.wizard_graph, true)
    }
}
