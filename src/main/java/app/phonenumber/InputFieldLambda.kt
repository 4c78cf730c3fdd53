/*
 * Builds the single-line phone number text field from the screen state. Typed text goes back
 * through onMobileChange, focus changes go to a handler built from the state, and the keyboard's
 * Done action goes to a handler built from the keyboard controller and onDone.
 */
package app.phonenumber

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import core.result.Resource2
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography

@Composable
fun InputFieldLambda(
    state: PhoneNumberUiState,
    keyboardController: SoftwareKeyboardController?,
    onDone: () -> Unit,
    onMobileChange: (TextFieldValue) -> Unit
) {
    // Rebuilt whenever the state differs by data class equality, so the handler is built from the
    // current state.
    val focusHandler = remember(state) { FocusSelectionHandler(state) }
    // Kept across recompositions until the controller or onDone changes.
    val doneHandler = remember(keyboardController, onDone) { FieldClearCallback(keyboardController, onDone) }
    // Input is disabled while a request is Loading, and error styling shows whenever errorMessage
    // is non-null.
    TextField(
        value = state.mobile,
        onValueChange = onMobileChange,
        modifier = Modifier.fillMaxWidth(1.0f).onFocusChanged(focusHandler),
        enabled = state.resultRequestCode !is Resource2.Loading,
        textStyle = LocalAppTypography.current.input,
        label = phoneNumberLabel,
        isError = state.errorMessage != null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = doneHandler),
        singleLine = true,
        shape = LocalAppShapes.current.large,
        colors = TextFieldDefaults.textFieldColors(backgroundColor = LocalAppColors.current.surface),
    )
}
