/*
 * Hides the given modal bottom sheet by launching its suspending hide call in the supplied
 * coroutine scope.
 */
package app.exercise

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BottomSheetHider(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }
    }
}
