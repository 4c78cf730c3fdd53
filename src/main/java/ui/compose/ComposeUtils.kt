package ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.PulseButton
import button.DualActionButtons

/** The wizard page's buttons, as its first-commit caller names them. */
object ComposeUtils {
    /** Next ([confirmButtonText], clickable while [enabled]) and, while [chooseMultiple], back beside it. */
    @Composable
    fun confirmRejectButtons(
        modifier: Modifier,
        confirmButtonText: String,
        rejectButtonText: String,
        onConfirmClick: () -> Unit,
        onRejectClick: () -> Unit,
        chooseMultiple: Boolean,
        enabled: Boolean,
    ) {
        if (chooseMultiple) DualActionButtons(confirmButtonText, rejectButtonText, onConfirmClick, onRejectClick, modifier, primaryEnabled = enabled)
        else PulseButton(onClick = onConfirmClick, modifier = modifier.fillMaxWidth(), enabled = enabled) { Text(confirmButtonText) }
    }
}
