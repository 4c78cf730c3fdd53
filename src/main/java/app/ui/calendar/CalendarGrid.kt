/*
 * Lays out the days as a fixed four-column grid of rounded text chips. DayGrid picks each day's
 * background: full primary colour when the day is selected and the grid selectable, primary at 40
 * % alpha when selected but not selectable, and none otherwise. DayCell stacks clip, click
 * handling, that background and padding, and reports a tap as onDayClick(day).
 */
package app.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.reminder.Days
import app.theme.LocalAppColors
import app.theme.LocalPulseTypography

/** The week's days in a grid; a selected day is filled (dimmed while the grid is not selectable). */
@Composable
fun DayGrid(
    onDayClick: (Days) -> Unit,
    days: List<Days>,
    selectable: Boolean,
) {
    // Scrolling is disabled, so the grid only lays out; with four fixed columns, seven days fall
    // into rows of 4 and 3.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        userScrollEnabled = false,
    ) {
        items(days) { day ->
            val selection = when {
                // This case must be checked before the plain day.selected one, or every selected
                // day would get the dimmed fill.
                day.selected && selectable -> Modifier.background(LocalAppColors.current.primary)
                day.selected -> Modifier.background(LocalAppColors.current.primary.copy(alpha = 0.4f))
                else -> Modifier
            }
            // selectable is passed as DayCell's selected parameter, so it switches clicking on or
            // off rather than the highlight.
            DayCell(selection, selectable, day) { onDayClick(day) }
        }
    }
}

@Composable
fun DayCell(
    modifier: Modifier,
    selected: Boolean,
    day: Days,
    onDayClick: () -> Unit,
) {
    // Clipping comes first so the click ripple and the background are both rounded; the text
    // colour follows day.selected alone, even on the dimmed fill.
    Text(
        text = stringResource(day.dayName),
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(enabled = selected, onClick = onDayClick)
            .then(modifier)
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        color = if (day.selected) LocalAppColors.current.onAccent else LocalAppColors.current.text,
        textAlign = TextAlign.Center,
        style = LocalPulseTypography.current.text12Regular,
    )
}
