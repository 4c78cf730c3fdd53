/*
 * Wraps content in composition locals so that everything below it reads one cached palette, forced
 * right-to-left layout, selection colours derived from primary, and two colour pairs; shapes and
 * typography are re-provided with whatever values are already current.
 */
package app.theme

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/** The app's Compose theme: palette, IranYekan text styles, shapes, right-to-left layout and the two colour pairs. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // remember keeps the palette read on first composition, so recompositions reuse that same
    // object.
    val colors = remember { ColorLocals.palette }
    val skeletonColors = remember { ColorPair(colors.gray20, colors.gray10) }
    // Pairs gray30 with success and is provided under endGradient below.
    val inputBorderColors = remember { ColorPair(colors.gray30, colors.success) }
    // Text selection uses primary for handles and the same colour at 40% alpha for the highlighted
    // background.
    CompositionLocalProvider(
        LocalAppColors provides colors,
        LocalAppShapes provides LocalAppShapes.current,
        LocalAppTypography provides LocalAppTypography.current,
        LocalTextSelectionColors provides TextSelectionColors(colors.primary, colors.primary.copy(alpha = 0.4f)),
        LocalLayoutDirection provides LayoutDirection.Rtl,
        LocalProvider.startGradient provides skeletonColors,
        LocalProvider.endGradient provides inputBorderColors,
        content = content,
    )
}
