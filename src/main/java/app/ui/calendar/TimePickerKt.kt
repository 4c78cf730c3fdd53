/*
 * Renders a two-wheel time picker: a Box stacks an hour wheel, a minute wheel, a centered colon
 * and two thin lines that frame the selected row. timePickerColumnsWithDefaults supplies the
 * lists, the selection and a highlight picked by enabled. Each snapped wheel index is turned back
 * into the caller's value before a callback runs.
 */
package app.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.textfield.PulseInfiniteItemPicker
import app.theme.ColorLocals
import app.theme.LocalProvider
import app.theme.LocalPulseTypography
import java.util.Locale

/**
 * Each list is both the displayed items and the lookup table for snapped indices, so an index only
 * maps correctly against the same list.
 */
@Composable
fun timePickerColumns(
    modifier: Modifier = Modifier,
    enabled: Boolean,

    visibleItemCount: Int,

    hours: List<Int>,
    selectedHour: Int,

    minutes: List<Int>,
    selectedMinute: Int,
    highlightModifier: Modifier,
    onHourSnapped: (Int) -> Unit,
    onMinuteSnapped: (Int) -> Unit,
) {
    Box(
        modifier = modifier
    ) {
        // Hours are shown unpadded, so 7 appears as "7", and the selected hour is matched as that
        // same string.
        Box(Modifier.align(Alignment.CenterEnd).padding(end = 14.dp)) {
            PulseInfiniteItemPicker(
                items = hours.map { it.toString() },
                selectedItem = selectedHour.toString(),
                onSelected = { index -> if (enabled) onHourSnapped(hours[index]) },
                visibleCount = visibleItemCount,
                width = 40.dp,
            )
        }

        // Minutes are zero-padded, so 5 becomes "05", and selectedMinute is formatted the same way
        // so it matches an entry.
        Box(Modifier.align(Alignment.CenterStart).padding(start = 14.dp)) {
            PulseInfiniteItemPicker(
                items = minutes.map { String.format(Locale.getDefault(), "%02d", it) },
                selectedItem = String.format(Locale.getDefault(), "%02d", selectedMinute),
                onSelected = { index -> if (enabled) onMinuteSnapped(minutes[index]) },
                visibleCount = visibleItemCount,
                width = 40.dp,
            )
        }

        Text(
            ":",
            Modifier.align(Alignment.Center),
            color = if (enabled) ColorLocals.providedColors.current.textPrimary else ColorLocals.providedColors.current.disabledContentColor,
            style = LocalPulseTypography.current.text15Regular
        )

        Box(
            Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(
                    bottom = 47.dp,
                    start = 0.5f.dp,
                    end = 0.5f.dp
                )
                .height(1.dp)
                .then(highlightModifier)
        )

        // The top padding mirrors the upper line, placing this one 23 to 24dp below center, so the
        // pair frames a band about 46dp tall.
        Box(
            Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(
                    top = 47.dp,
                    start = 0.5f.dp,
                    end = 0.5f.dp
                )
                .height(1.dp)
                .then(highlightModifier)
        )
    }
}

/**
 * By default the wheels are disabled, show 18:30 and have three visible rows. The lines use the
 * start gradient when enabled and the divider colour otherwise.
 */
@Composable
fun timePickerColumnsWithDefaults(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    visibleItemCount: Int = 3,
    hours: List<Int> = (0..23).toList(),
    selectedHour: Int = 18,
    minutes: List<Int> = (0..59).toList(),
    selectedMinute: Int = 30,
    onHourSnapped: (Int) -> Unit,
    onMinuteSnapped: (Int) -> Unit,
) = timePickerColumns(
    modifier = modifier,
    enabled = enabled,
    visibleItemCount = visibleItemCount,
    hours = hours,
    selectedHour = selectedHour,
    minutes = minutes,
    selectedMinute = selectedMinute,
    highlightModifier = if (enabled) Modifier.background(LocalProvider.startGradient.current.toBrush())
    else Modifier.background(ColorLocals.providedColors.current.divider),
    onHourSnapped = onHourSnapped,
    onMinuteSnapped = onMinuteSnapped
)
