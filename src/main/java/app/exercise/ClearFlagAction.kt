/*
 * Callable that sets the held Compose boolean state to false.
 */
package app.exercise

import androidx.compose.runtime.MutableState

class ClearFlagAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { flag.value = false }
}
