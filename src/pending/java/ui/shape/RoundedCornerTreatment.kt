/*
 * Draws each corner as a quarter-circle: it fits a circle's bounds so that the corner's start and
 * end lie on it, then sweeps 90 degrees clockwise between them.
 */
package ui.shape

import android.graphics.Path
import android.graphics.RectF

public object RoundedCornerTreatment : CornerTreatment {

    public val arcBounds: RectF = RectF()

    override fun drawCorner(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        corner: CornerPosition,
        path: Path,
    ): Unit {
        val startAngle = when (corner) {
            CornerPosition.TopLeft -> {
                // E.g. x1 0, y1 10, x2 10, y2 0 gives bounds 0, 0, 20, 20.
                arcBounds.set(x1, y2, 2 * x2 - x1, 2 * y1 - y2)
                180f
            }

            CornerPosition.TopRight -> {
                arcBounds.set(2 * x1 - x2, y1, x2, 2 * y2 - y1)
                270f
            }

            CornerPosition.BottomRight -> {
                arcBounds.set(2 * x2 - x1, 2 * y1 - y2, x1, y2)
                0f
            }

            CornerPosition.BottomLeft -> {
                arcBounds.set(x2, 2 * y2 - y1, 2 * x1 - x2, y1)
                90f
            }
        }

        // arcTo links the arc to the current point with a line if they differ.
        path.arcTo(arcBounds, startAngle, 90f)
    }
}
