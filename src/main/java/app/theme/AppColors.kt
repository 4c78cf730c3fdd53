/*
 * The app's palette: seven runs of ten shades (lightest to darkest), fifteen single colours and the
 * Material isLight flag, in the order of ColorLocals.palette; the names the screens read stand for one of them.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * Stores only the constructor's shades and single colours. The role names below are getters with
 * no storage, so each read returns whatever shade this instance was built with.
 */
class AppColors(
    val purple10: Color,
    val purple20: Color,
    val purple30: Color,
    val purple40: Color,
    val purple50: Color,
    val purple60: Color,
    val purple70: Color,
    val purple80: Color,
    val purple90: Color,
    val purple100: Color,
    val orange10: Color,
    val orange20: Color,
    val orange30: Color,
    val orange40: Color,
    val orange50: Color,
    val orange60: Color,
    val orange70: Color,
    val orange80: Color,
    val orange90: Color,
    val orange100: Color,
    val gray10: Color,
    val gray20: Color,
    val gray30: Color,
    val gray40: Color,
    val gray50: Color,
    val gray60: Color,
    val gray70: Color,
    val gray80: Color,
    val gray90: Color,
    val gray100: Color,
    val blue10: Color,
    val blue20: Color,
    val blue30: Color,
    val blue40: Color,
    val blue50: Color,
    val blue60: Color,
    val blue70: Color,
    val blue80: Color,
    val blue90: Color,
    val blue100: Color,
    val green10: Color,
    val green20: Color,
    val green30: Color,
    val green40: Color,
    val green50: Color,
    val green60: Color,
    val green70: Color,
    val green80: Color,
    val green90: Color,
    val green100: Color,
    val red10: Color,
    val red20: Color,
    val red30: Color,
    val red40: Color,
    val red50: Color,
    val red60: Color,
    val red70: Color,
    val red80: Color,
    val red90: Color,
    val red100: Color,
    val yellow10: Color,
    val yellow20: Color,
    val yellow30: Color,
    val yellow40: Color,
    val yellow50: Color,
    val yellow60: Color,
    val yellow70: Color,
    val yellow80: Color,
    val yellow90: Color,
    val yellow100: Color,
    val white: Color,
    val black: Color,
    val redAccent: Color,
    val yellowAccent: Color,
    val teal: Color,
    val transparent: Color,
    val amber: Color,
    val orangeAccent: Color,
    val sky: Color,
    val violet: Color,
    val indigo: Color,
    val scrim: Color,
    val lightGray: Color,
    val greenAccent: Color,
    val mint: Color,
    val isLight: Boolean,
) {
    // Derived from isLight on each read, so the two flags can never disagree.
    val isDark: Boolean get() = !isLight

    // Brand roles: primary and accent both read purple60, and secondary and accentSecondary read
    // orange60. Changing purple60 therefore also moves buttonBackground and selectedBorder.
    val primary: Color get() = purple60
    val secondary: Color get() = orange60
    val accent: Color get() = purple60
    val accentSecondary: Color get() = orange60
    // Status roles read the single accent colours, not the ten-shade runs.
    val error: Color get() = redAccent
    val success: Color get() = greenAccent
    val warning: Color get() = amber
    // Backgrounds step down the gray run: white as the base, gray10 for surfaces and cards, gray20
    // for chips and the third background.
    val background: Color get() = white
    val backgroundColor: Color get() = white
    val backgroundSecondary: Color get() = gray10
    val backgroundDarkThird: Color get() = gray20
    val surface: Color get() = gray10
    val bgSurface: Color get() = gray10
    val cardBackground: Color get() = gray10
    val chipBackground: Color get() = gray20
    val imagePlaceholder: Color get() = gray30
    val placeholder: Color get() = gray30
    // Lock backgrounds and overlays both use scrim.
    val lockBackground: Color get() = scrim
    val overlay: Color get() = scrim
    // Seventeen main-text aliases, from text down to contentColor, all read gray100, so changing
    // gray100 changes every one of them.
    val text: Color get() = gray100
    val textPrimary: Color get() = gray100
    val primaryText: Color get() = gray100
    val textColor: Color get() = gray100
    val contentPrimary: Color get() = gray100
    val onBackground: Color get() = gray100
    val onSurface: Color get() = gray100
    val onSurfaceColor: Color get() = gray100
    val titleTextColor: Color get() = gray100
    val titleColor: Color get() = gray100
    val valueText: Color get() = gray100
    val bodyTextColor: Color get() = gray100
    val questionTextColor: Color get() = gray100
    val labelText: Color get() = gray100
    val labelTextColor: Color get() = gray100
    val foreground: Color get() = gray100
    val contentColor: Color get() = gray100
    // Text gets lighter going down the gray run: secondary gray80, tertiary gray70, hint gray60,
    // and disabled gray50 further below.
    val textSecondary: Color get() = gray80
    val secondaryText: Color get() = gray80
    val contentSecondary: Color get() = gray80
    val textTertiary: Color get() = gray70
    val textHint: Color get() = gray60
    // Content on images, accents, errors and buttons is white, and none of these getters looks at
    // isLight.
    val textOnImage: Color get() = white
    val onImage: Color get() = white
    val textOnAccent: Color get() = white
    val onAccent: Color get() = white
    val onError: Color get() = white
    val buttonContent: Color get() = white
    // Dividers and all borders, unselected ones included, share gray30, the same shade as
    // placeholders.
    val divider: Color get() = gray30
    val border: Color get() = gray30
    val borderColor3: Color get() = gray30
    val unselectedBorder: Color get() = gray30
    // Tracks and progress backgrounds use gray20, the same shade as chips and disabled
    // backgrounds.
    val trackColor: Color get() = gray20
    val progressBackground: Color get() = gray20
    val handleColor: Color get() = gray40
    val bottomSheetHandle: Color get() = gray40
    val disabled: Color get() = gray50
    val textDisabled: Color get() = gray50
    val disabledTextColor: Color get() = gray50
    val disabledContentColor: Color get() = gray50
    val disabledBackgroundColor: Color get() = gray20
    // A selected item pairs purple60 with orange60 for its border ends over the lightest purple
    // fill.
    val selectedBorder: Color get() = purple60
    val selectedBorderStart: Color get() = purple60
    val selectedBorderEnd: Color get() = orange60
    val selectedBackground: Color get() = purple10
    val icon: Color get() = gray90
    val iconTint: Color get() = gray90
    val buttonBackground: Color get() = purple60
    val labelBackgroundColor: Color get() = purple10
    // Stat colours by kind: time reads sky, calories orangeAccent, and exercise greenAccent, the
    // same colour as success.
    val timeStatColor: Color get() = sky
    val calorieStatColor: Color get() = orangeAccent
    val exerciseStatColor: Color get() = greenAccent
    // outline is gray70, several steps darker than border's gray30.
    val outline: Color get() = gray70

    /** The current palette's colours, read through the class name (the done screen's survey). */
    companion object {
        /**
         * Each getter reads LocalAppColors.current, so it only works during composition and
         * returns the role of the nearest provided palette.
         */
        val background: Color @Composable @ReadOnlyComposable get() = LocalAppColors.current.background
        val border: Color @Composable @ReadOnlyComposable get() = LocalAppColors.current.border
        val divider: Color @Composable @ReadOnlyComposable get() = LocalAppColors.current.divider
        val success: Color @Composable @ReadOnlyComposable get() = LocalAppColors.current.success
        val text: Color @Composable @ReadOnlyComposable get() = LocalAppColors.current.text
    }
}
