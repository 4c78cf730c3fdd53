/*
 * Callable that inverts the shared expanded state on every call.
 */
package app.daldador.ui

import androidx.compose.runtime.MutableState

class ToggleExpandedAction(val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
