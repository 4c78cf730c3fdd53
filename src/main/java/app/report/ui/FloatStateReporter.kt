/*
 * Passes the Float state's value to the listener, reading it at each call.
 */
package app.report.ui

import androidx.compose.runtime.State

internal class FloatStateReporter (
    val onValueChange: (Float) -> Unit,
    val state: State<Float>
) : () -> Unit {
    override fun invoke() {
        onValueChange(state.value)
    }
}
