/*
 * Draws a title in the theme's primary text colour and text15Bold; its parameters set it apart
 * from the outlined TextField of this package.
 */
package app.textfield

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.PulseTheme

/** A screen's title text (the reports' label). */
@Composable
fun TextField(modifier: Modifier = Modifier, text: String) {
    Text(text = text, modifier = modifier, color = PulseTheme.colors.textPrimary, style = PulseTheme.typography.text15Bold)
}
