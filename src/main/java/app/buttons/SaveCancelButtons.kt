/*
 * Lays out a sheet's save and cancel buttons as a full-width row. Each button takes an equal share
 * of the width, with a 16dp gap between them. The enabled flag applies only to the save button.
 */
package app.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.PulseButton

/** A sheet's save and cancel buttons side by side. */
@Composable
fun SaveCancelButtons(
    save: String,
    cancel: String,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // weight(1f) on both buttons splits the row's width evenly between them. The cancel button
        // ignores enabled, so the user can still back out while saving is blocked.
        PulseButton(onClick = onSave, modifier = Modifier.weight(1f), enabled = enabled) { Text(save) }
        OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) { Text(cancel) }
    }
}
