/*
 * Builds a day's modifier from the selected and enabled flags. Selected and enabled passes the
 * modifier and ColorPair.primary() to c_2.a; selected but disabled passes the AppColors highlight
 * colour and x0_2.a to c_2.b; any other case returns the incoming modifier unchanged. Each branch
 * calls composer.e with its own key and then composer.F, and one final composer.F follows the
 * opening s_2.g call.
 */
package app.ui.calendar

import app.graphics.x0_2
import h5.s_2
import q0.i_2
import app.theme.AppColors
import app.theme.ColorLocals
import app.theme.ColorPair
import app.theme.LocalProvider

internal class SelectionModifier(
    private val selected: Boolean,
    private val enabled: Boolean,
) : Function3<b1.g_2, i_2, Int, b1.g_2> {
    override fun invoke(
        modifier: b1.g_2,
        composer: i_2,
        changed: Int
    ): b1.g_2 {
        s_2.g(changed, modifier, "\$this\$composed", composer, -894081725)
        val marker = q0.e0_2.a_5
        // This local shadows the parameter, so the return below hands back the branch result
        // rather than the input.
        val modifier =
            if (selected && enabled) {
                composer.e(415344876)
                androidx.compose.foundation.c_2.a(
                    modifier,
                    (composer.u(LocalProvider.LocalColorPair) as ColorPair).primary(),
                    null,
                    6,
                ).also {
                    composer.F()
                }
            } else if (selected && !enabled) {
                composer.e(415344971)
                androidx.compose.foundation.c_2.b(
                    modifier,
                    ((composer.u(ColorLocals.LocalAppColors) as
                        AppColors).highlight.value as g1.e0_2).a,
                    x0_2.a,
                ).also {
                    composer.F()
                }
            } else {
                composer.e(415345027)
                composer.F()
                modifier
            }
        composer.F()
        return modifier
    }
}
