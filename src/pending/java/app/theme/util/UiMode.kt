/*
 * Maps the current night-mode configuration to a_2: a_3 when night mode is on, otherwise b_2,
 * which covers undefined too.
 */
package app.theme.util

import android.content.Context
import android.content.res.Configuration
import ui.color.a_2

fun Context.getThemeType(): a_2 {
    val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return if ( currentNightMode == Configuration.UI_MODE_NIGHT_YES) a_2.a_3 else a_2.b_2
}
