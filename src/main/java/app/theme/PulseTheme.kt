/*
 * The one theme's composition locals and accessors. The screens name them LocalAppColors, LocalPulseColors,
 * LocalAppTypography, LocalPulseTypography, LocalAppShapes, LocalPulseShapes or PulseTheme.*: all read the
 * values that AppTheme provides (the palette, the IranYekan text styles and ContentHolder's shapes).
 */
package app.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

val LocalAppColors = ColorLocals.providedColors
val LocalPulseColors = ColorLocals.providedColors

object TypographyLocals {
    val providedTypography = staticCompositionLocalOf { PulseTypography() }
}
val LocalAppTypography = TypographyLocals.providedTypography
val LocalPulseTypography = TypographyLocals.providedTypography

val LocalAppShapes = staticCompositionLocalOf { ContentHolder() }
val LocalPulseShapes = LocalAppShapes

val ContentHolder.card: CornerBasedShape get() = medium
val ContentHolder.dialog: CornerBasedShape get() = large
val ContentHolder.labelShape: CornerBasedShape get() = small
val ContentHolder.snackbar: CornerBasedShape get() = small

object PulseTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
    val typography: PulseTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current
    val shapes: ContentHolder
        @Composable @ReadOnlyComposable get() = LocalAppShapes.current
    val dimens: PulseDimens get() = PulseDimens
}

/** Sizes the screens share: the done screen's level card. */
object PulseDimens {
    val cardHeight = 170.dp
}

val ContentHolder.buttonSmall: CornerBasedShape get() = small
val ContentHolder.buttonRound: CornerBasedShape get() = extraLarge

/** Some screens read a theme colour or text style by calling it (`questionTextColor()`, `text12Regular()`): the value itself. */
operator fun Color.invoke(): Color = this
operator fun TextStyle.invoke(): TextStyle = this
