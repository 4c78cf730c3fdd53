/*
 * Draws a corner as a straight diagonal: a line to its start point, then to its end point.
 */
package ui.shape

import android.graphics.Path

public object StraightCornerTreatment : CornerTreatment {
    override fun drawCorner(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        corner: CornerPosition,
        path: Path,
    ): Unit {
        path.lineTo(x1, y1)
        path.lineTo(x2, y2)
    }
}
