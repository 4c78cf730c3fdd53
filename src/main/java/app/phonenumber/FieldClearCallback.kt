/*
 * Keyboard action handler that hides the software keyboard when a controller is present, then runs
 * the supplied requestFocus callback.
 */
package app.phonenumber

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class FieldClearCallback(
    val focusRequester: SoftwareKeyboardController?,
    val requestFocus: () -> Unit
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusRequester?.hide()
        requestFocus()
    }
}
