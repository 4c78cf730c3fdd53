package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The IranYekan text styles that AppTheme provides, under the names the done screen and the gender selector read. */
object IranYekanFonts {
    val lazyTypography = TypographyLocals.providedTypography
    val localTypography = TypographyLocals.providedTypography
    val typography: PulseTypography @Composable @ReadOnlyComposable get() = localTypography.current
}
