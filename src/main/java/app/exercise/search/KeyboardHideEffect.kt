/*
 * Suspend effect that hides the software keyboard, but only if the focus flag reads true at the
 * moment it runs.
 */
package app.exercise.search

import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

class KeyboardHideEffect(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusState: State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (focusState.value) {
            // A null controller makes the whole effect do nothing.
            keyboardController?.hide()
        }
    }
}
