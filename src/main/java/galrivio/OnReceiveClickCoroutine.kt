package galrivio

import com.calnotro.ir.daldador.review.SpecializedWorkoutReviewViewModel
import core.result.Resource2
import kotlinx.coroutines.CoroutineScope

/**
 * Receive on the review: while the subscription allows another plan a new token is kept pending and the preparation
 * allocates it; without one the purchase opens.
 */
fun onReceiveClickCoroutine(model: SpecializedWorkoutReviewViewModel): suspend CoroutineScope.() -> Unit = {
    val remaining = model.uiState.value?.allowedSpecializedWorkoutCount ?: 0
    val token = if (remaining > 0) (model.repository(Unit) as? Resource2.ResourceSuccess)?.data else null
    model.mutableState.value =
        if (token != null) SpecializedWorkoutReviewAction.NavigateToPrepration(token)
        else SpecializedWorkoutReviewAction.ReceiveSpecializedWorkoutAction
}
