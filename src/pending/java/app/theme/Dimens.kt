/*
 * Gives Material ripples their alpha and colour, based on the current content colour and the
 * palette's isDark flag.
 */
package app.theme

import androidx.compose.material.LocalContentColor
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import p0.s_2

object Dimens : RippleTheme {
    @Composable
    override fun rippleAlpha(): RippleAlpha {
        val contentColor = LocalContentColor.current
        val isDark = ColorLocals.providedColors.current.isDark.value
        // When isDark is false, s_2.d is always used. Otherwise content luminance above 0.5 picks
        // s_2.b, and anything else picks s_2.c.
        if (!isDark) return s_2.d
        return if (contentColor.luminance() > 0.5f) s_2.b else s_2.c
    }

    @Composable
    override fun defaultColor(): Color {
        val contentColor = LocalContentColor.current
        val isDark = ColorLocals.providedColors.current.isDark.value
        // The ripple turns white only when isDark is false and content luminance is below 0.5.
        // Example: black content, with luminance 0, gives white.
        return if (!isDark && contentColor.luminance() < 0.5f) Color.White else contentColor
    }
}
