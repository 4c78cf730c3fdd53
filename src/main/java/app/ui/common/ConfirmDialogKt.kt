/*
 * Shows a confirmation AlertDialog whose title and text come from LogoutComposables and whose
 * buttons are ConfirmDialogContent. A dismiss request and the outlined button both call
 * onDismissClick.
 */
package app.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.theme.LocalAppShapes
import app.theme.dialog
import app.ui.common.LogoutComposables as ConfirmDialogComposables

@Composable
fun ConfirmDialog(
    onDismissClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    // With usePlatformDefaultWidth false, fillMaxWidth and the 10 dp padding make the dialog span
    // the window width minus the padding.
    AlertDialog(
        onDismissRequest = onDismissClick,
        buttons = {
            // The button row is always laid out right-to-left.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                // Under Rtl, the Row places the outlined dismiss button, which is declared first,
                // on the right.
                ConfirmDialogContent(
                    onDismissClick = onDismissClick,
                    onConfirmClick = onConfirmClick,
                )
            }
        },
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        title = ConfirmDialogComposables.lambdaLogoutMessage,
        text = ConfirmDialogComposables.lambdaRtlLayout,
        shape = LocalAppShapes.current.dialog,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    )
}
