package app.ui.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/** Asks to confirm [message]: [confirmText] confirms, [dismissText] (or going back) keeps things as they are. */
@Composable
fun ConfirmDialog(
    message: String,
    confirmText: String,
    dismissText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
    )
}

/** The same dialog as the wizard page calls it: [onRejectClick] (its [rejectWarning] button) leaves, [onConfirmClick] stays. */
object ConfirmDialog {
    @Composable
    fun show(confirmMessage: String, rejectWarning: String, rejectButtonText: String, onConfirmClick: () -> Unit, onRejectClick: () -> Unit) =
        ConfirmDialog(confirmMessage, rejectWarning, rejectButtonText, onDismiss = onConfirmClick, onConfirm = onRejectClick)
}
