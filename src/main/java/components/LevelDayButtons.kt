/*
 * Thin wrappers over Material 3 buttons: a main-action button that passes its arguments straight
 * through, and an icon-only back button.
 */
package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The screen's main action; disabled, it does not react. */
@Composable
fun PrimaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
}

/** A back button drawn over the screen's top corner. */
@Composable
fun BackButton(icon: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The 8 dp padding is added to the caller's modifier, so the button sits inset from wherever
    // it is placed.
    IconButton(onClick = onClick, modifier = modifier.padding(8.dp)) {
        // An unspecified tint draws the drawable in its own colours instead of the button's
        // content colour.
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(40.dp), tint = Color.Unspecified)
    }
}
