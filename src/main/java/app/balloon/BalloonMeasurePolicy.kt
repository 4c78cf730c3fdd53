/*
 * Measures every child within the parent's maximum bounds but with no minimum. It then sizes
 * itself to the largest child, raised to the incoming minimums, and stacks all children at the
 * top-left corner.
 */
package app.balloon

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object BalloonMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Zeroing the minimums lets children stay smaller than a forced parent size.
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(childConstraints) }
        // Example: children 40 and 60 wide with minWidth 50 give width 60.
        val width = maxOf(placeables.maxOf { it.width }, constraints.minWidth)
        val height = maxOf(placeables.maxOf { it.height }, constraints.minHeight)
        return layout(width, height) {
            placeables.forEach { placeable ->
                placeable.place(0, 0)
            }
        }
    }
}
