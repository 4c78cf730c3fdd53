/*
 * Supplies default shapes, sizes and color sets for the pulse checkbox. The color functions are
 * composable because they read LocalAppColors.current, so their results follow the theme in effect
 * where they are called, and they must be called during composition.
 */
package app.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.LocalAppColors
import c0.o1_2
import o0.f0_2

object PulseCheckBoxDefaults {
    private val Size = 48f

    val contentPadding: f0_2
        @Composable get() = o0.o_2.b(0f, 0f, 0f)

    @Composable
    fun defaultColors(): o0.b0_2 =
        o0.o_2.a(
            Color.g,
            LocalAppColors.current.contentColor,
            LocalAppColors.current.disabledBackgroundColor,
            LocalAppColors.current.disabledContentColor
        )

    val roundedShape = o1_2(8f, 8f, 8f, 8f)

    val checkedShape = o1_2(8f, 8f, 8f, 8f)
    val borderShape = o1_2(8f, 8f, 8f, 8f)
    val borderWidth = 1f

    /**
     * The defaults are read from the theme on each call, so passing one color replaces only that
     * color.
     */
    @Composable
    fun iconColors(
        iconColorChecked: Color = LocalAppColors.current.textColor,
        iconColorUnchecked: Color = LocalAppColors.current.disabledTextColor,
    ): o0.b0_2 {

        return o0.o_2.c(
            iconColorChecked,
            iconColorUnchecked
        )
    }

    @Composable
    fun customColors(
        color: Color = Color.g,
        checkedSymbolColor: Color = LocalAppColors.current.textColor,
        uncheckedBorderColor: Color = Color.g,
        uncheckedSymbolColor: Color = LocalAppColors.current.disabledTextColor,
    ): o0.b0_2 {


        return o0.o_2.a(
            color,
            checkedSymbolColor,
            uncheckedBorderColor,
            uncheckedSymbolColor
        )
    }
}
