package app.phonenumber

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import app.helpers.SharedHelpers
import app.model.Resource2
import app.text.KeyboardOptionsFactory
import app.textfield.TextField
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography

class InputFieldLambda(
    val state: PhoneNumberUiState,
    val changedFlags: Int,
    val keyboardController: SoftwareKeyboardController?,
    val onDone: () -> Unit,
    val onMobileChange: (TextFieldValue) -> Unit
) : Function2<Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var modifier: Modifier = Modifier.fillMaxWidth(1.0f)
            // remember(state) { FocusSelectionHandler(state) }
            composer.startReplaceableGroup(1157296644)
            val uiState = state
            val stateChanged = composer.changed(uiState)
            var focusHandler = composer.rememberedValue()
            if (stateChanged || focusHandler === Composer.Empty) {
                focusHandler = FocusSelectionHandler(uiState)
                composer.updateRememberedValue(focusHandler)
            }
            composer.endReplaceableGroup()
            modifier = modifier.onFocusChanged(focusHandler as (FocusState) -> Unit)
            val mobile = uiState.mobile
            val shape = composer.consume(LocalAppShapes).fieldShape
            val keyboardOptions = KeyboardOptionsFactory.create(3, 3)
            // remember(keyboardController, onDone) { FieldClearCallback(keyboardController, onDone) }
            composer.startReplaceableGroup(511388516)
            val controller = keyboardController
            val controllerChanged = composer.changed(controller)
            val callback = onDone
            val keysChanged = controllerChanged or composer.changed(callback)
            var doneHandler = composer.rememberedValue()
            if (keysChanged || doneHandler === Composer.Empty) {
                doneHandler = FieldClearCallback(controller, callback)
                composer.updateRememberedValue(doneHandler)
            }
            composer.endReplaceableGroup()
            val keyboardActions = KeyboardActions(onDone = doneHandler as KeyboardActionScope.() -> Unit)
            val textStyle = composer.consume(LocalAppTypography).inputText(composer)
            val isError = uiState.errorMessage != null
            val enabled = uiState.resultRequestCode !is Resource2.Loading
            val colors = SharedHelpers.textFieldColors(
                0L, 0L, 0L, 0L,
                composer.consume(LocalAppColors).fieldColor,
                composer, 0, 2096895
            )

            TextField(
                mobile,
                onMobileChange,
                modifier,
                enabled,
                false, textStyle,
                PhoneNumberLambdas.fieldLabel, null, null, null,
                isError,
                null, keyboardOptions, keyboardActions, true, 0,
                0, shape, colors,
                composer, (changedFlags shr 3) and 0x70 or 0x180000, 24576, 101264)
        }
    }
}
