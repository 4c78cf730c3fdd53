/*
 * Draws the exercise header as loose children with no wrapping layout, so the caller's container
 * stacks them: a top bar with close and music icons, an optional subtitle and a progress bar.
 */
package app.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.material.LinearProgressIndicator
import app.textfield.TopBar
import app.theme.LocalAppColors
import app.theme.LocalPulseTypography
import androidx.compose.ui.platform.testTag
import com.calnotro.ir.R

@Composable
fun Render(title: String, subtitle: String? = null, progress: Float, onCloseExerciseFLow: () -> Unit, onMusicClick: () -> Unit) {
    TopBar(
        title = title,
        backIcon = R.drawable.ic_close_circle,
        filterIcon = R.drawable.ic_music,
        onBack = onCloseExerciseFLow,
        onFilterClick = onMusicClick,
    )
    // When subtitle is null it is skipped, and when shown it is always laid out left to right.
    subtitle?.let { Text(subtitle, Modifier.padding(horizontal = 16.dp), style = LocalPulseTypography.current.text10Regular.copy(textDirection = TextDirection.Ltr), color = LocalAppColors.current.textSecondary) }
    // progress is a 0..1 fraction, and the padding comes before fillMaxWidth so the bar fills the
    // width inside the 16dp margins.
    LinearProgressIndicator(
        progress = progress,
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    )

}
