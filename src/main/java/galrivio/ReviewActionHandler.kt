/*
 * Sends one pending review action to its matching callback. A navigation action passes its token
 * on, and an exit action opens the dialog by setting showDialog. The other actions call their own
 * callbacks. After that, the view model's action state is cleared.
 */
package galrivio

import com.calnotro.ir.daldador.review.SpecializedWorkoutReviewFragment
import com.calnotro.ir.daldador.review.SpecializedWorkoutReviewViewModel
import androidx.compose.runtime.MutableState as s1_2

internal fun SpecializedWorkoutReviewFragment.handleReviewAction(
    action: SpecializedWorkoutReviewAction?,
    onNavigate: (String) -> Unit,
    onReceive: () -> Unit,
    onBack: () -> Unit,
    showDialog: s1_2<Boolean>,
    onDeclaimer: () -> Unit,
    model: SpecializedWorkoutReviewViewModel
) {
    // A null or unmatched action falls through to the reset with no callback called.
    if (action is SpecializedWorkoutReviewAction.NavigateToPrepration) onNavigate(action.token)
    else if (action is SpecializedWorkoutReviewAction.ReceiveSpecializedWorkoutAction) onReceive()
    else if (action is SpecializedWorkoutReviewAction.BackAction) onBack()
    else if (action is SpecializedWorkoutReviewAction.ExitDialogAction) showDialog.value = true
    else if (action is SpecializedWorkoutReviewAction.DeclaimerAction) onDeclaimer()
    // This runs on every call, so an action that was already handled is not dispatched again from
    // the same state.
    model.mutableState.value = null
}
