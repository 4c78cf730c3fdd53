/*
 * Lays out a dialog's two-button row: an outlined button that calls onDismissClick and a filled
 * button that calls onConfirmClick. Both buttons draw their content from LogoutComposables. The
 * row fills the width, puts 16 dp between the buttons and centres them vertically.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Button as PulseButton
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton as PulseSecondaryButton
import app.ui.common.LogoutComposables as ConfirmDialogComposables
import app.theme.LocalAppColors

@Composable
fun ConfirmDialogContent(
    onDismissClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Content padding of 38.5 dp on each side, set only horizontally, sizes the outlined
        // button's width around its content.
        PulseSecondaryButton(
            onClick = onDismissClick,
            contentPadding = PaddingValues(horizontal = 38.5.dp),
            content = ConfirmDialogComposables.lambdaOutlinedNo,
        )
        // Its weight(1f) is the only weight in the row, so this button takes all the width left
        // after the outlined button is measured.
        PulseButton(
            onClick = onConfirmClick,
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.buttonColors(
                LocalAppColors.current.buttonBackground,
                LocalAppColors.current.buttonContent,
            ),
            content = ConfirmDialogComposables.lambdaLogoutButton,
        )
    }
}
