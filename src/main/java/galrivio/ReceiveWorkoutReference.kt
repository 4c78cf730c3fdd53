/*
 * Acts as a click handler: each call launches, in the view model's scope, the coroutine block that
 * onReceiveClickCoroutine builds for the model.
 */
package galrivio

import androidx.lifecycle.viewModelScope
import com.calnotro.ir.daldador.review.SpecializedWorkoutReviewViewModel
import kotlinx.coroutines.launch

class ReceiveWorkoutReference(private val model: SpecializedWorkoutReviewViewModel) : Function0<Unit> {
    override fun invoke() {
        model.viewModelScope.launch(
            block = onReceiveClickCoroutine(model)
        )
    }
}
