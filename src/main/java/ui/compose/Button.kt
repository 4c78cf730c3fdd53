/*
 * Lays out a centered column with a full-width primary button above a plain text button, both
 * labels in the theme's button style; the caller supplies both labels and both click handlers.
 */
package ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.components.PulseButton
import app.theme.PulseTheme

/** The main action ([title]) with a second, plain one under it ([subtitle], e.g. support). */
@Composable
fun Button(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    onSupportClick: () -> Unit,
) {
    // The caller's [modifier] goes to the column only; each button gets a fresh Modifier.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Only this button fills the width, so the text button below keeps its own width and is
        // centered by the column.
        PulseButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = title, color = PulseTheme.colors.onAccent, style = PulseTheme.typography.button)
        }
        TextButton(onClick = onSupportClick) {
            Text(text = subtitle, color = PulseTheme.colors.textPrimary, style = PulseTheme.typography.button)
        }
    }
}
