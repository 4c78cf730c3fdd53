/*
 * Holds four colors for a picker item and turns the item's selected and enabled flags into one of
 * them, wrapped as composer state; equals, hashCode and toString treat the four colors as the
 * value.
 */
package app.textfield

import androidx.fragment.app.a_2
import app.graphics.e0_2
import jp.s_2
import q0.i_2
import q0.s1_2

/**
 * Colors of lazy column item picker
 */
class ItemPickerColors(
    val selectedItemColor: Long,
    val unSelectedItemColor: Long,
    val disabledItemColor: Long,
    val disabledUnselectedItemColor: Long
) {

    internal fun colorState(
        isSelected: Boolean,
        enabled: Boolean,
        composer: i_2
    ): s1_2<e0_2> {
        // Opened with a fixed key here and closed by composer.F() just before the return; the
        // method has no early exit, so each call reaches both.
        composer.e(-1710648842)
        // Every flag pair maps to exactly one color, e.g. selected but disabled gives
        // disabledItemColor and neither flag gives disabledUnselectedItemColor; `and` evaluates
        // both sides.
        val color = if(isSelected and enabled) {
            selectedItemColor
        } else if(!isSelected and enabled) {
            unSelectedItemColor
        } else if(isSelected and !enabled) {
            disabledItemColor
        } else {
            disabledUnselectedItemColor
        }
        val state = b4.a_2.T(e0_2(color), composer)
        composer.F()
        return state
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ItemPickerColors) return false
        val colors = other
        // Colors are compared through e0_2.c one field at a time, in constructor order.
        if(!e0_2.c(selectedItemColor, colors.selectedItemColor)) return false
        if(!e0_2.c(unSelectedItemColor, colors.unSelectedItemColor)) return false
        if(!e0_2.c(disabledItemColor, colors.disabledItemColor)) return false
        if(!e0_2.c(disabledUnselectedItemColor, colors.disabledUnselectedItemColor)) return false
        return true
    }

    /**
     * Folds the four colors with a multiplier of 31, first to last.
     */
    override fun hashCode(): Int {
        val i = s_2.a(selectedItemColor) * 31
        val e = a_2.e(unSelectedItemColor, i, 31)
        val e1 = a_2.e(disabledItemColor, e, 31)
        return e1 + s_2.a(disabledUnselectedItemColor)
    }

    override fun toString(): String {
        return "PulseItemPickersColor(selectedItemColor=" +
                "${e0_2.i(selectedItemColor)}, unSelectedItemColor=" +
                "${e0_2.i(unSelectedItemColor)}, disabledItemColor=" +
                "${e0_2.i(disabledItemColor)}, disabledUnselectedItemColor=" +
                "${e0_2.i(disabledUnselectedItemColor)})"
    }
}
