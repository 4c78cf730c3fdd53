/*
 * Holds a card's gradient end colours plus its foreground and background colours.
 */
package app.taldevex

import androidx.compose.ui.graphics.Color

data class BeginCardColors(
    val startGradiantColor: Color,
    val endGradiantColor: Color,
    val foregroundColor: Color,
    val backgroundColor: Color
)
