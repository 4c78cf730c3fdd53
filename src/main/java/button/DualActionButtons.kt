/*
 * Lays out two buttons in one row; only the main button can be disabled, and the caller's modifier
 * applies to the row.
 */
package button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.PulseButton

/** A screen's main action and its secondary one side by side, the main one [primaryWeight] times as wide. */
@Composable
fun DualActionButtons(
    primaryText: String,
    secondaryText: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    primaryWeight: Float = 1f,
    primaryEnabled: Boolean = true,
) {
    // Leaves a fixed 16 dp gap between the two buttons.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // Its width is set by weight: with primaryWeight 2f, it takes two thirds of the width left
        // after the gap.
        PulseButton(onClick = onPrimaryClick, modifier = Modifier.weight(primaryWeight), enabled = primaryEnabled) { Text(primaryText) }
        // Weight 1 is the base that primaryWeight is measured against.
        OutlinedButton(onClick = onSecondaryClick, modifier = Modifier.weight(1f)) { Text(secondaryText) }
    }
}
