/*
 * The app's text styles, all in the IranYekan family; the names the screens read.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.calnotro.ir.R

/**
 * Only Regular and Bold faces are listed, so styles asking for Medium, Light or Black are matched
 * to one of these two by Compose's font matching.
 */
val IranYekanFamily = FontFamily(Font(R.font.iranyekan_regular), Font(R.font.iranyekan_bold, FontWeight.Bold))

/**
 * The family can differ per instance; every style below is built from it once, when the instance
 * is constructed.
 */
class PulseTypography(val fontFamily: FontFamily = IranYekanFamily) {
    // Styles differ only in size and weight, with no line height or spacing set, so
    // text10LineHeight equals text10Regular.
    private fun style(size: Int, weight: FontWeight) = TextStyle(fontFamily = fontFamily, fontSize = size.sp, fontWeight = weight)

    // Sized names read as size then weight: text12Bold is 12 sp bold.
    val text10Regular = style(10, FontWeight.Normal)
    val text10Medium = style(10, FontWeight.Medium)
    val text10LineHeight = style(10, FontWeight.Normal)
    val text12Regular = style(12, FontWeight.Normal)
    val text12Medium = style(12, FontWeight.Medium)
    val text12Bold = style(12, FontWeight.Bold)
    val text13Regular = style(13, FontWeight.Normal)
    val text14Medium = style(14, FontWeight.Medium)
    val text14Black = style(14, FontWeight.Black)
    val text15Regular = style(15, FontWeight.Normal)
    val text15Bold = style(15, FontWeight.Bold)
    val text40Light = style(40, FontWeight.Light)
    // Role names repeat the sized ones: xsRegular equals text10Regular, caption equals
    // text12Regular, and body is 14 sp normal.
    val xsRegular = style(10, FontWeight.Normal)
    val caption = style(12, FontWeight.Normal)
    val label = style(12, FontWeight.Medium)
    val labelMedium = style(12, FontWeight.Medium)
    val labelLarge = style(14, FontWeight.Medium)
    val labelPrimary = style(12, FontWeight.Bold)
    val labelStyle = style(12, FontWeight.Medium)
    val cardLabel = style(16, FontWeight.Bold)
    val cardText = style(12, FontWeight.Medium)
    val body = style(14, FontWeight.Normal)
    val bodyText = style(14, FontWeight.Normal)
    val bodySmall = style(12, FontWeight.Normal)
    val bodyMedium = style(14, FontWeight.Normal)
    val bodyMediumMedium = style(14, FontWeight.Medium)
    val bodyLarge = style(16, FontWeight.Normal)
    val bodyLargeMedium = style(16, FontWeight.Medium)
    val paragraph = style(14, FontWeight.Normal)
    val regular = style(14, FontWeight.Normal)
    val input = style(14, FontWeight.Normal)
    val snackbarText = style(13, FontWeight.Normal)
    val button = style(14, FontWeight.Bold)
    val highlighted = style(14, FontWeight.Bold)
    // title, titleText, titleStyle, headline and ExerciseTitle are all 18 sp bold: separate
    // instances with equal values.
    val title = style(18, FontWeight.Bold)
    val titleText = style(18, FontWeight.Bold)
    val titleStyle = style(18, FontWeight.Bold)
    val titleSmall = style(14, FontWeight.Bold)
    val titleMedium = style(16, FontWeight.Bold)
    val titleLarge = style(20, FontWeight.Bold)
    val subtitle = style(14, FontWeight.Medium)
    val sectionTitle = style(16, FontWeight.Bold)
    val headline = style(18, FontWeight.Bold)
    val heading = style(20, FontWeight.Bold)
    val questionStyle = style(16, FontWeight.Medium)
    val statValue = style(16, FontWeight.Bold)
    val statUnit = style(10, FontWeight.Normal)
    // TimerDigits shares text40Light's 40 sp size but uses bold weight.
    val TimerDigits = style(40, FontWeight.Bold)
    val ExerciseTitle = style(18, FontWeight.Bold)
    val ExerciseDescription = style(14, FontWeight.Normal)
    val CountLabel = style(24, FontWeight.Bold)
    val CountPrefix = style(14, FontWeight.Medium)

    // the styles as the level detail and comment input read them
    fun text12Regular() = text12Regular
    // Only this function's name differs from its property's. Kotlin resolves member calls such as
    // text12Regular() before the same-named extension in ThemeAccessors.
    fun SpecializedWorkoutTitle() = text15Bold
    fun text14Medium() = text14Medium
    fun headline() = headline
    fun statValue() = statValue
    fun statUnit() = statUnit
}
