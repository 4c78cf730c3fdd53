/*
 * Lays out a full-width bar with a back button, the title, then a filter button; each button calls
 * its callback directly.
 */
package app.textfield

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/** A title bar with a back button and a filter button. */
@Composable
fun TopBar(
    title: String,
    @DrawableRes backIcon: Int,
    @DrawableRes filterIcon: Int,
    onBack: () -> Unit,
    onFilterClick: () -> Unit,
) {
    // Only horizontal padding is set; the bar's height comes from the icon buttons.
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(painterResource(backIcon), null, tint = LocalAppColors.current.text) }
        // weight(1f) gives the title all the width the two buttons leave, which pushes the filter
        // button to the far end.
        Text(title, Modifier.weight(1f), style = LocalAppTypography.current.caption.copy(color = LocalAppColors.current.text))
        IconButton(onClick = onFilterClick) { Icon(painterResource(filterIcon), null, tint = LocalAppColors.current.text) }
    }
}
