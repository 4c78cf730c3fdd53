/*
 * Draws the mode text as a section heading, then a full-width card in the theme's shape and colors
 * whose whole body comes from the caller's composable.
 */
package app.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.PulseTheme
import app.theme.card

@Composable
fun CalendarModeHeader(
    lastCalenderMode: String,
    customState: @Composable () -> Unit
) {
    Column {
        Text(
            text = lastCalenderMode,
            modifier = Modifier.padding(start = 22.dp, top = 10.dp, bottom = 5.dp),
            color = PulseTheme.colors.textPrimary,
            style = PulseTheme.typography.sectionTitle
        )
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = PulseTheme.shapes.card,
            color = PulseTheme.colors.cardBackground
        ) {
            // The surface adds no inner padding of its own, so the caller's content sets its own
            // spacing inside the card.
            customState.invoke()
        }
    }

}
