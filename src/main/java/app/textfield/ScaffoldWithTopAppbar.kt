/*
 * Two screen parts: a scaffold whose top bar is any title composable, and a tappable back row of
 * icon and label.
 */
package app.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalPulseTypography

/** A screen with a top bar that holds [title]. */
@Composable
fun ScaffoldWithTopAppbar(
    title: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The title slot and the content go to AppScaffold unchanged.
    AppScaffold(topBar = title, content = content)
}

/** The back arrow with the screen's title; a tap goes back. */
@Composable
fun BackButton(
    text: String,
    icon: Int,
    onBackPressed: () -> Unit,
) {
    // clickable comes before padding, so the 16 dp padding is part of the tap area.
    Row(
        modifier = Modifier
            .clickable(onClick = onBackPressed)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label also serves as the icon's accessibility description.
        Icon(
            painter = painterResource(icon),
            contentDescription = text,
            modifier = Modifier.size(24.dp),
            tint = LocalAppColors.current.textPrimary,
        )
        // Start padding keeps the gap between icon and label in both layout directions.
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            color = LocalAppColors.current.textPrimary,
            style = LocalPulseTypography.current.text15Regular,
        )
    }
}
