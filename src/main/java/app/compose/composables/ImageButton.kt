/*
 * Shows a 24dp icon button, padded by 8dp and pinned to the vertical centre at the start of a box
 * that the caller's modifier sizes.
 */
package app.compose.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** An icon that can be tapped, at the start of a full-width row. */
@Composable
fun ImageButton(modifier: Modifier = Modifier, iconRes: Int, onClick: () -> Unit) {
    Box(modifier = modifier) {
        // CenterStart only moves the button if the caller's modifier makes the Box wider than the
        // button itself, for example with fillMaxWidth.
        IconButton(onClick = onClick, modifier = Modifier.padding(8.dp).align(Alignment.CenterStart)) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting them. The null
            // content description means screen readers announce nothing for the icon.
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
        }
    }
}
