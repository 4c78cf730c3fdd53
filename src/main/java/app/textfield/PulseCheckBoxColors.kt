/*
 * Holds the color set for the pulse checkbox as an immutable value with structural equality, so
 * two instances built from the same colors compare and hash alike. All six colors take part in
 * equals, hashCode and toString, so a new color must be added to all three to keep them in step.
 */
package app.textfield

import androidx.compose.ui.graphics.Color
import app.theme.ColorPair

/**
 * Because the constructor is internal, instances can only be built inside this module.
 */
class PulseCheckBoxColors internal constructor(
    val checkedGradientColor: ColorPair,
    val uncheckedColor: Color,
    val checkmarkColor: Color,
    disabledColor: Color,
    disabledIndeterminateColor: Color,
    uncheckedBorderColor: Color
) {
    val disabledColor: Color
    val disabledIndeterminateColor: Color
    val uncheckedBorderColor: Color

    /**
     * The last three constructor arguments are plain parameters, copied here into read-only
     * properties that are then read like the first three.
     */
    init {
        this.uncheckedBorderColor = uncheckedBorderColor
        this.disabledColor = disabledColor
        this.disabledIndeterminateColor = disabledIndeterminateColor
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PulseCheckBoxColors) return false

        if (!checkedGradientColor.equals(other.checkedGradientColor)) return false
        if (uncheckedColor != other.uncheckedColor) return false
        if (checkmarkColor != other.checkmarkColor) return false
        if (disabledColor != other.disabledColor) return false
        if (disabledIndeterminateColor != other.disabledIndeterminateColor) return false
        if (uncheckedBorderColor != other.uncheckedBorderColor) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same six fields in the same order as equals, multiplying by 31 before each
        // addition, so equal instances always get equal hash codes.
        var result = checkedGradientColor.hashCode()
        result = 31 * result + uncheckedColor.hashCode()
        result = 31 * result + checkmarkColor.hashCode()
        result = 31 * result + disabledColor.hashCode()
        result = 31 * result + disabledIndeterminateColor.hashCode()
        result = 31 * result + uncheckedBorderColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "PulseCheckBoxColors(checkedGradientColor=$checkedGradientColor, " +
                "uncheckedColor=$uncheckedColor, " +
                "checkmarkColor=$checkmarkColor, " +
                "disabledColor=$disabledColor, " +
                "disabledIndeterminateColor=$disabledIndeterminateColor, " +
                "uncheckedBorderColor=$uncheckedBorderColor)"
    }
}
