/*
 * Shows the no-workouts message across the full width of its parent.
 */
package app.emptystate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.calnotro.ir.R

/** Shown when no workout matches the type and tags. */
@Composable
fun EmptyWorkoutsScreen() {
    // Colour is set through the copied caption style, so the theme's text colour overrides the
    // caption's own. The 16dp padding sits inside the full-width bounds.
    Text(
        stringResource(R.string.label_no_workouts),
        Modifier.fillMaxWidth().padding(16.dp),
        style = LocalAppTypography.current.caption.copy(color = LocalAppColors.current.text),
    )
}
