/*
 * Wraps Material's OutlinedTextField so the app's fields default to the theme's medium shape and
 * call the placeholder slot hint.
 */
package app.textfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.theme.LocalAppShapes

/** The app's outlined text field, with a hint while it is empty. */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    hint: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    shape: Shape = LocalAppShapes.current.medium,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
) {
    // Every argument passes through unchanged. The only defaults added are the shape read from
    // LocalAppShapes and Material's outlined colours, and hint becomes the placeholder.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        placeholder = hint,
        keyboardOptions = keyboardOptions,
        shape = shape,
        colors = colors,
    )
}
