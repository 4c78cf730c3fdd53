package app.theme

/** The IranYekan text styles that AppTheme provides, under the name the done screen reads. */
object IranYekanFonts {
    val lazyTypography = TypographyLocals.providedTypography
}
