/*
 * Places an outlined cancel button and a filled confirm button side by side, 16 dp apart, and
 * wires their clicks straight to the caller's callbacks. Each button gets its own enabled state,
 * selected flag, width weight and colors. By default both are enabled and unselected, take equal
 * widths and use the library's default colors.
 */
package ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.components.PulseButton
import ui.components.PulseOutlinedButton
import ui.components.pulseButtonColors
import ui.components.pulseOutlinedButtonColors

@Composable
fun ConfirmCancelRow(
    confirmText: String,
    cancelText: String,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
    confirmEnabled: Boolean = true,
    cancelEnabled: Boolean = true,
    confirmSelected: Boolean = false,
    cancelSelected: Boolean = false,
    confirmWeight: Float = 1f,
    cancelWeight: Float = 1f,
    confirmPadding: ButtonColors = pulseButtonColors(),
    cancelPadding: ButtonColors = pulseOutlinedButtonColors()
) {
    // The caller's modifier applies only to the Row. Each button starts from a fresh Modifier that
    // carries only its weight.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = 16.dp)
    ) {
        // Cancel is declared first, so it sits at the start of the row. cancelPadding holds
        // ButtonColors and is passed as this button's colors.
        PulseOutlinedButton(
            onClick = onCancelClick,
            modifier = Modifier.weight(cancelWeight, fill = true),
            enabled = cancelEnabled,
            selectedButton = cancelSelected,
            colors = cancelPadding,
        ) {
            Text(text = cancelText)
        }
        // With weights of 2f for confirm and 1f for cancel, confirm gets two thirds of the width
        // left after the gap.
        PulseButton(
            onClick = onConfirmClick,
            modifier = Modifier.weight(confirmWeight, fill = true),
            enabled = confirmEnabled,
            selectedButton = confirmSelected,
            colors = confirmPadding,
        ) {
            Text(text = confirmText)
        }
    }
}
