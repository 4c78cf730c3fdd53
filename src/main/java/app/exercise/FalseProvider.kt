/*
 * Supplies a new MutableState set to false on each call; it seeds the page's isCompleted flag.
 */
package app.exercise

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object FalseProvider : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
