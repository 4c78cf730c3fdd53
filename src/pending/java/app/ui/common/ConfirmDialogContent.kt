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
import app.designsystem.PulseButton
import app.designsystem.PulseButtonDefaults
import app.designsystem.PulseSecondaryButton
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
        PulseSecondaryButton(
            onClick = onDismissClick,
            contentPadding = PaddingValues(horizontal = 38.5.dp),
            content = ConfirmDialogComposables.DismissButtonContent,
        )
        PulseButton(
            onClick = onConfirmClick,
            modifier = Modifier.weight(1f),
            colors = PulseButtonDefaults.buttonColors(
                LocalAppColors.current.buttonBackground,
                LocalAppColors.current.buttonContent,
            ),
            content = ConfirmDialogComposables.ConfirmButtonContent,
        )
    }
}
