/*
 * Draws the wizard page's close icon in its own colours with a 16 dp touch margin, and hands each
 * click to the caller.
 */
package app.wizard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnotro.ir.R

/** The wizard page's close icon ([iconId]); a click calls [onToggled]. */
@Composable
fun ToggleAction(iconId: Int, onToggled: () -> Unit) {
    // Padding comes before clickable, so the 16 dp margin stays outside the click area;
    // Color.Unspecified keeps the drawable's own colours instead of tinting it.
    Icon(painterResource(iconId), stringResource(R.string.label_exit), Modifier.padding(16.dp).clickable(onClick = onToggled), tint = Color.Unspecified)
}
