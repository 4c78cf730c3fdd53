/*
 * Names under which the gender selector and the social links read the one theme: what AppTheme provides.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

val ColorLocals.localColors get() = providedColors

fun AppColors.genderTextColor(): Color = textPrimary
fun AppColors.orTextColor(): Color = textSecondary

fun PulseTypography.text12Regular(): TextStyle = text12Regular

/** The accent colour, as the social links read it. */
fun AppColors.accent(): Color = accent
