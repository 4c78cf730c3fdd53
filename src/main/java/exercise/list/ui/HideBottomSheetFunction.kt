/*
 * Callback that hides a Material modal bottom sheet. Because hide suspends while it animates, it
 * is launched in the given scope so that a plain click can trigger it.
 */
package exercise.list.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class HideBottomSheetFunction(
    private val sheetState: ModalBottomSheetState, private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }
    }
}
