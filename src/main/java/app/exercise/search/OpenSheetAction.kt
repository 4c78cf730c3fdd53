/*
 * Callback that expands a bottom sheet; expanding suspends, so each call launches a new coroutine
 * in the given scope and returns at once.
 */
package app.exercise.search

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class OpenSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.expand()
        }
    }
}
