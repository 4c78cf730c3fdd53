/*
 * Draws a full-width bottom sheet header in one Box that overlays its children. A grip icon sits
 * centered at the top, a clickable close icon sits at the top end, and an optional title string
 * resource sits centered below the grip. The caller's modifier applies to the Box, and the click
 * handler goes only to the close icon.
 */
package app.ui.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnotro.ir.R
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/** Sheet header with a grip icon, a close button and an optional title. */
@Composable
fun SheetHeader(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    titleRes: Int? = null,
    closeIcon: Int = R.drawable.ic_close,
    gripIcon: Int = R.drawable.ic_grip
) {
    Box(modifier = modifier.fillMaxWidth(1f)) {
        // The grip has no content description, so screen readers skip it. Unspecified tint keeps
        // the drawable's own colors.
        Icon(
            painter = painterResource(id = gripIcon), contentDescription = null,
            modifier = Modifier.align(Alignment.TopCenter).padding(top = 8.dp), tint = Color.Unspecified
        )
        // The close icon takes a localized label for accessibility, and its 16 dp top padding
        // keeps it below the grip's 8 dp.
        Icon(
            painter = painterResource(id = closeIcon), contentDescription = stringResource(id = R.string.label_exit), modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp)
                .clickable(onClick = onCloseClick), tint = Color.Unspecified
        )
        // The title appears only when a resource id is given. Its 37 dp top padding places it
        // under the grip, since Box stacks children rather than laying them out.
        titleRes?.let {
            Text(
                text = stringResource(id = it), style = LocalAppTypography.current.titleStyle, color = LocalAppColors.current.titleColor,
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 37.dp))
        }
    }
}
