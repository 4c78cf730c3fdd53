/*
 * A start and end colour pair that converts to a gradient brush and compares by value.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class ColorPair(
    val start: Color,
    val end: Color,
) {
    /**
     * Both ends are Color.Unspecified, the value LocalProvider supplies by default.
     */
    constructor() : this(Color.Unspecified, Color.Unspecified)

    /**
     * With no offsets given, the gradient spans the drawn area diagonally from top-left to
     * bottom-right.
     */
    fun toBrush(): Brush = Brush.linearGradient(listOf(start, end))

    fun toGradientBrush() = Brush.horizontalGradient(listOf(start, end))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorPair) return false

        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    /**
     * Combines both colours with factor 31, so it is consistent with equals.
     */
    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }

    override fun toString(): String {
        return "GradientColors(start=${start}, " +
                "end=${end})"
    }

}
