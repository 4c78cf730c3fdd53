/*
 * A keyboard action that moves focus to the next focusable element, whatever action was pressed.
 */
package com.calnotro.ir.authentication.otp

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class FocusFirstFieldHandler(private val controller: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override operator fun invoke(it: KeyboardActionScope) {
        controller.moveFocus(FocusDirection.Next)
    }
}
