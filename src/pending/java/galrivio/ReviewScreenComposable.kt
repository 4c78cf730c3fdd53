package galrivio

import com.calnotro.ir.daldador.review.SpecializedWorkoutReviewFragment
import com.calnotro.ir.daldador.review.SpecializedWorkoutReviewViewModel
import q0.i_2

class ReviewScreenComposable(
    private val fragment: SpecializedWorkoutReviewFragment,
    private val model: SpecializedWorkoutReviewViewModel,
    private val onNavigate: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onReceive: () -> Unit,
    private val onDeclaimer: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : Function2<i_2, Int, Unit> {
    override fun invoke(composer: i_2, changed: Int) {
        SpecializedWorkoutReviewFragment.ReviewRoute(
            fragment,
            model,
            onNavigate,
            onBack,
            onReceive,
            onDeclaimer,
            composer,
            xb.a_2.N(changedFlags or 1),
            changedFlags2
        )
    }
}
