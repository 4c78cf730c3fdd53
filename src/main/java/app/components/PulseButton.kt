/*
 * Holds two small themed building blocks. PulseButton is Material's Button with the app's large
 * shape and primary colour, and it passes its row content through unchanged. TextFieldWithError
 * stacks the caller's field and, when an error resource id is given, a caption in the error colour
 * beneath it.
 */
package app.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography

/** The app's filled button. */
@Composable
fun PulseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    // The shape and background colour come from the app theme's composition locals, so the button
    // follows whichever theme is provided above it.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = LocalAppShapes.current.large,
        colors = ButtonDefaults.buttonColors(backgroundColor = LocalAppColors.current.primary),
        content = content,
    )
}

/** A field with its error text (a string resource) under it. */
@Composable
fun TextFieldWithError(
    modifier: Modifier = Modifier,
    error: Int?,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier) {
        content()
        // A null error means no text is shown. A non-null value must be a valid string resource
        // id, because stringResource resolves it.
        if (error != null) {
            Text(
                text = stringResource(error),
                color = LocalAppColors.current.error,
                style = LocalAppTypography.current.caption,
            )
        }
    }
}
