/*
 * Lays out a 56 dp top bar in a Box, with the title centred across the full width and an icon
 * button aligned to each end, each button calling its own handler.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/** The app's top bar: a title in the middle and an icon button at each end. */
@Composable
fun PulseTopAppBar(
    modifier: Modifier,
    title: String,
    startIcon: Int,
    endIcon: Int,
    onStartIconClick: () -> Unit,
    onEndIconClick: () -> Unit,
) {
    // A Box is used rather than a Row so the title stays centred on the whole bar whatever the
    // widths of the two icons, while 8 dp of horizontal padding insets the icons from the edges.
    Box(modifier = modifier.height(56.dp).padding(horizontal = 8.dp)) {
        IconButton(onClick = onStartIconClick, modifier = Modifier.align(Alignment.CenterStart)) {
            // Both icons are drawn at 24 dp in their own colours, and the start and end ids must
            // name drawable resources.
            Icon(painterResource(startIcon), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
        }
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.title,
        )
        IconButton(onClick = onEndIconClick, modifier = Modifier.align(Alignment.CenterEnd)) {
            Icon(painterResource(endIcon), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
        }
    }
}
