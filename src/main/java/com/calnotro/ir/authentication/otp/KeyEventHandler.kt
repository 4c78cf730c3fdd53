/*
 * Key handler for the digit fields. Backspace moves focus one field to the left. Every key returns
 * false, so the event is never consumed and the text field still processes it.
 */
package com.calnotro.ir.authentication.otp

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

internal class KeyEventHandler(private val controller: FocusManager) : Function1<KeyEvent, Boolean> {
    override operator fun invoke(event: KeyEvent): Boolean {
        return if (event.key == Key.Backspace) {
            controller.moveFocus(FocusDirection.Left)
            false
        } else {
            false
        }
    }
}
