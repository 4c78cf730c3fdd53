package app.crossfade

import androidx.compose.runtime.staticCompositionLocalOf

/** A static composition local whose default value is null. */
val NullPaintLocal = staticCompositionLocalOf(NullProvider)
