/*
 * Builds the rate-us banner, a rounded card-coloured row 24 dp below the content that holds the
 * prompt and a rate button calling onClick.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import com.calnotro.ir.R

/** The done screen's rate-us banner: a line asking for a rating and its button. */
@Composable
fun DoneButton(onClick: () -> Unit) {
    // The padding before the background leaves the 24 dp gap outside the card, and the 16 dp
    // padding after it insets the contents inside the card.
    Row(
        Modifier.padding(top = 24.dp).fillMaxWidth()
            .background(LocalAppColors.current.cardBackground, LocalAppShapes.current.medium).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the prompt all the width the button leaves, which keeps the button at the
        // end of the row.
        Text(
            stringResource(R.string.label_rate_us_banner),
            Modifier.weight(1f),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.text14Medium,
        )
        TextButton(onClick = onClick) { Text(stringResource(R.string.label_rate_us)) }
    }
}
