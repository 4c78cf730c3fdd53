/*
 * Draws each corner square: one line to the rectangle's true corner, combining the vertical side's
 * x with the horizontal side's y, e.g. (left, top) for TopLeft.
 */
package ui.shape

import android.graphics.Path

public object CutCornerTreatment : CornerTreatment {
    override fun drawCorner(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        corner: CornerPosition,
        path: Path,
    ) {
        when (corner) {
            CornerPosition.TopLeft -> path.lineTo(x1, y2)
            CornerPosition.TopRight -> path.lineTo(x2, y1)
            CornerPosition.BottomRight -> path.lineTo(x1, y2)
            CornerPosition.BottomLeft -> path.lineTo(x2, y1)
        }
    }
}
