/*
 * Holds a gradient pair and two colors for a radio button, with equals, hashCode and toString over
 * all three fields.
 */
package app.textfield

import androidx.activity.j_2
import androidx.fragment.app.a_2
import app.theme.ColorPair
import app.graphics.e0_2
import jp.s_2

class RadioButtonColors(
    val selectedGradientColors: ColorPair,
    val unselectedColor: Long,
    val disabledColor: Long
) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is RadioButtonColors) return false
        val colors = other
        // The pair uses its own equals, while the two Long colors go through e0_2.c.
        if(selectedGradientColors != colors.selectedGradientColors) return false
        if(!e0_2.c(unselectedColor, colors.unselectedColor)) return false
        if(!e0_2.c(disabledColor, colors.disabledColor)) return false
        return true
    }

    /**
     * Seeds with the pair's hash times 31, then folds in the two colors in equals order.
     */
    override fun hashCode(): Int {
        val i = selectedGradientColors.hashCode() * 31
        val e = a_2.e(unselectedColor, i, 31)

        return e + s_2.a(disabledColor)
    }

    /**
     * Both colors are formatted through e0_2.i before the string is assembled.
     */
    override fun toString(): String {
        val s = e0_2.i(unselectedColor)
        val s1 = e0_2.i(disabledColor)
        val sb = StringBuilder("PulseRadioButtonColors(selectedGradientColors=")
        sb.append(selectedGradientColors)
        sb.append(", unselectedColor=")
        sb.append(s)
        sb.append(", disabledColor=")
        return j_2.d(sb, s1, ")")
    }
}
