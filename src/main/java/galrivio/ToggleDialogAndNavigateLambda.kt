/*
 * On invoke, flips the shared dialog flag. It then pops the back stack up to and including the
 * wizard graph, which leaves the wizard flow from the review fragment.
 */
package galrivio

import com.calnotro.ir.R
import com.calnotro.ir.daldador.review.SpecializedWorkoutReviewFragment
import androidx.compose.runtime.MutableState as s1_2
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController

class ToggleDialogAndNavigateLambda(
    private val showDialog: s1_2<Boolean>,
    private val fragment: SpecializedWorkoutReviewFragment
) : Function0<Unit> {
    override fun invoke() {
        showDialog.value = !showDialog.value
        findNavController(fragment)
            .popBackStack(R.id.wizard_graph, true)
    }
}
