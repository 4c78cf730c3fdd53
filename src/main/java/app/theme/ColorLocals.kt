/*
 * Defines the default app palette and exposes it as a composition local, so composables can read
 * the colours through providedColors.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

object ColorLocals {
    /**
     * Arguments are positional and must match the AppColors constructor order. There are seven
     * runs of ten shades, each going from lightest to darkest, then fifteen single colours and a
     * final boolean. Adding or removing an entry shifts every later colour into the wrong
     * parameter. Color(0) is fully transparent and 0x55000000 is translucent black.
     */
    val palette = AppColors(
        Color(0xFFF2EFFA), Color(0xFFD5CDEE), Color(0xFFC1B5E6), Color(0xFFA593DA), Color(0xFF937ED3),
        Color(0xFF785EC8), Color(0xFF6D56B6), Color(0xFF55438E), Color(0xFF42346E), Color(0xFF322754),

        Color(0xFFFEF5E6), Color(0xFFFDE0B0), Color(0xFFFBD18A), Color(0xFFFABD54), Color(0xFFF9B033),
        Color(0xFFF79C00), Color(0xFFE18E00), Color(0xFFAF6F00), Color(0xFF885600), Color(0xFF684200),

        Color(0xFFF6F6FA), Color(0xFFE3E3EF), Color(0xFFD6D5E8), Color(0xFFC3C2DD), Color(0xFFB7B6D6),
        Color(0xFFA5A4CC), Color(0xFF9695BA), Color(0xFF757491), Color(0xFF5B5A70), Color(0xFF454556),

        Color(0xFFE9F5FE), Color(0xFFBADEFB), Color(0xFF99CFF9), Color(0xFF6AB9F7), Color(0xFF4DABF5),
        Color(0xFF2196F3), Color(0xFF1E89DD), Color(0xFF176BAD), Color(0xFF125386), Color(0xFF0E3F66),

        Color(0xFFEBFAF1), Color(0xFFC1EFD3), Color(0xFFA3E8BE), Color(0xFF7ADDA0), Color(0xFF60D68D),
        Color(0xFF38CC71), Color(0xFF33BA67), Color(0xFF289150), Color(0xFF1F703E), Color(0xFF18562F),

        Color(0xFFFFEAEA), Color(0xFFFFBEBC), Color(0xFFFF9E9C), Color(0xFFFF726F), Color(0xFFFF5653),
        Color(0xFFFF2C28), Color(0xFFE82824), Color(0xFFB51F1C), Color(0xFF8C1816), Color(0xFF6B1211),

        Color(0xFFFFFFE7), Color(0xFFFDFFB5), Color(0xFFFDFF92), Color(0xFFFCFF60), Color(0xFFFBFF41),
        Color(0xFFFAFF11), Color(0xFFE4E80F), Color(0xFFB2B50C), Color(0xFF8A8C09), Color(0xFF696B07),

        Color(0xFFFFFFFF),
        Color(0xFF000000),
        Color(0xFFE82824),
        Color(0xFFFAFF11),
        Color(0xFF17A789),
        Color(0),
        Color(0xFFFFBA03),
        Color(0xFFFF7113),
        Color(0xFF49B5FE),
        Color(0xFF871DCA),
        Color(0xFF5A50EE),
        Color(0x55000000),
        Color(0xFFE8E8E8),
        Color(0xFF35D16E),
        Color(0xFFBBEFC0),
        true
    )

    /**
     * Reads outside any provider get palette. Dimens reads isDark from here, and
     * compositionLocalOf recomposes only readers when a new value is provided.
     */
    val providedColors = compositionLocalOf { palette }
    val localAppColors = providedColors
    val current: AppColors @Composable @ReadOnlyComposable get() = providedColors.current
}
