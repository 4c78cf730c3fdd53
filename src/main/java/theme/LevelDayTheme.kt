package theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.PulseTypography

/** The screens' gradients: under a bottom bar, the page fades in from transparent. */
class Gradients(
    val bottomGradient: Brush = Brush.verticalGradient(listOf(Color(0x00F6F7FA), Color(0xFFF6F7FA), Color(0xFFF6F7FA))),
)

val LocalGradients = staticCompositionLocalOf { Gradients() }

private val styles = PulseTypography()

/** A screen title and body text in the app's type. */
val Typography.titleStyle: TextStyle get() = styles.titleStyle

val Typography.bodyStyle: TextStyle get() = styles.body
