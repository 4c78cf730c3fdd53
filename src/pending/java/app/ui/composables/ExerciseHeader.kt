package app.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.textfield.ProgressBar
import app.textfield.PulseText
import app.theme.LocalAppColors
import app.theme.LocalPulseTypography
import com.calnotro.ir.R

@Composable
fun Render(title: String, subtitle: String? = null, progress: Float, onCloseExerciseFLow: () -> Unit, onMusicClick: () -> Unit) {
    PulseText(
        title = title,
        icon = R.drawable.ic_close_circle,
        secondIcon = R.drawable.ic_music,
        onBackClick = onCloseExerciseFLow,
        onSecondClick = onMusicClick,
        subTitleText = subtitle?.let { { Text(subtitle, style = LocalPulseTypography.current.text10Regular().copy(textDirection = TextDirection.Ltr), color = LocalAppColors.current.textSecondary) } }
    )
    ProgressBar(
        progress = progress,
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    )

}
