/*
 * Two composition locals whose default is an unspecified ColorPair until a provider supplies
 * colours.
 */
package app.theme

import androidx.compose.runtime.compositionLocalOf

object LocalProvider {
    val startGradient = compositionLocalOf { ColorPair() }
    val endGradient = compositionLocalOf { ColorPair() }
}
