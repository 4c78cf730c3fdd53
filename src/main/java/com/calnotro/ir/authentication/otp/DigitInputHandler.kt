/*
 * Change handler for a single digit field. It forwards the raw text and the field index to
 * onDigit. It then moves focus right only when the text contains a non-whitespace character, so
 * clearing a field keeps focus there.
 */
package com.calnotro.ir.authentication.otp

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

internal class DigitInputHandler(
    private val onDigit: Function2<Int, String, Unit>,
    private val index: Int,
    private val focusController: FocusManager
) : Function1<TextFieldValue, Unit> {
    override operator fun invoke(it: TextFieldValue) {
        val value = it.text
        onDigit(index, value)
        if (value.isNotEmpty() && !value.isBlank()) {
            focusController.moveFocus(FocusDirection.Right)
        }
    }
}
