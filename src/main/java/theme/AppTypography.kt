/*
 * The theme's text styles and shapes under the names the survey reads; both read what AppTheme provides.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography

object AppTypography {
    val text13Regular: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.text13Regular
    val text14Black: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.text14Black
    val text15Regular: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.text15Regular
}

val LocalShapes = LocalAppShapes
