package app.theme

/** The IranYekan text styles that AppTheme provides, under the names the done screen and the gender selector read. */
object IranYekanFonts {
    val lazyTypography = TypographyLocals.providedTypography
    val localTypography = TypographyLocals.providedTypography
}
