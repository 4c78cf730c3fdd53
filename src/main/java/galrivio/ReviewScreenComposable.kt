/*
 * Wraps the fragment's ReviewRoute call as a composable function object. It captures the view
 * model and the navigate, back, receive and declaimer callbacks, and each invoke forwards them.
 */
package galrivio

import com.calnotro.ir.daldador.review.SpecializedWorkoutReviewFragment
import com.calnotro.ir.daldador.review.SpecializedWorkoutReviewViewModel
import androidx.compose.runtime.Composable

class ReviewScreenComposable(
    private val fragment: SpecializedWorkoutReviewFragment,
    private val model: SpecializedWorkoutReviewViewModel,
    private val onNavigate: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onReceive: () -> Unit,
    private val onDeclaimer: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int
) {
    @Composable operator fun invoke() {
        // Arguments go by position, so this order must match ReviewRoute's parameters.
        fragment.ReviewRoute(
            model,
            onNavigate,
            onBack,
            onReceive,
            onDeclaimer,
        )
    }
}
