/*
 * Builds the picker's CheckBoxColors from the ambient color pair and app colors, keeping it in the
 * composer, and defines picker item size constants.
 */
package app.textfield

import app.theme.AppColors
import app.theme.ColorPair
import app.theme.LocalAppColors
import app.theme.LocalColorPair
import app.graphics.e0_2
import q0.i_2

/***
 * Reuse existing style for picker
 */
fun rememberPickerStyle(composer: i_2): CheckBoxColors {
    composer.e(-487138488)
    val colorPair = composer.u(LocalColorPair) as ColorPair
    val transparent = e0_2.g
    val appColors = LocalAppColors
    val checkmarkColor = (composer.u(appColors) as AppColors).checkmarkColor
    val first = colorPair.first
    val uncheckedBorderColor = (composer.u(appColors) as AppColors).uncheckedBorderColor
    composer.e(-492369756)
    // Since the style is built only when this slot holds i_2.a_2.a, colors read on later calls
    // never replace a style already stored.
    var style = composer.f()
    // Created once and kept in the composition
    if (style === i_2.a_2.a) {
        style = CheckBoxColors(
            colorPair,
            transparent,
            checkmarkColor,
            transparent,
            first,
            uncheckedBorderColor
        )
        composer.B(style)
    }
    // Closes the inner key first, then the outer one.
    composer.F()
    val result = style as CheckBoxColors
    composer.F()
    return result
}

@JvmField
val ItemWidth = 16.5f

@JvmField
val ItemSpacing = 1.5f

@JvmField
val ItemRadius = 4f
