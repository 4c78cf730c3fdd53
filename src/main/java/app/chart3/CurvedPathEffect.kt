/*
 * Draws one segment of a line as a cubic Bézier from the path's current point, so the caller must
 * already have moved the path to (startX, startY). The control points keep each end's y value,
 * which gives flat tangents at both ends. They are pulled toward each other by half the horizontal
 * span, scaled by curvature and by how steep the segment is relative to the bounds.
 */
package app.chart3

import android.graphics.Path
import android.graphics.RectF
import com.patrykandpatrick.vico.core.chart.line.LineChart.LineSpec.PointConnector as Segment
import kotlin.math.absoluteValue
import com.patrykandpatrick.vico.core.chart.dimensions.HorizontalDimensions

/**
 * A [Segment.Shape] that facilitates the drawing of curved lines. The larger the [curvature], the more pronounced
 * the curves will be.
 */
public class CurvedPathEffect(public val curvature: Float) : Segment {
    override fun connect(
        path: Path,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        horizontalDimensions: HorizontalDimensions,
        bounds: RectF,
    ) {
        with(path) {
            // Steepness measure capped at 1 below: with dy = 50 and bounds.bottom = 400 it is 0.5,
            // and any rise of a quarter of bounds.bottom or more counts fully.
            val yFraction = (endY - startY).absoluteValue / bounds.bottom * 4f
            // Example: start (0, 100), end (100, 150), curvature 1, yFraction 0.5 gives an offset
            // of 25, so c1 = (25, 100) and c2 = (75, 150); when dy is 0 both control points sit on
            // the endpoints and the segment is straight.
            val c1x = startX + (endX - startX).absoluteValue / 2 * curvature * yFraction.coerceAtMost(1f) *
                (if (endX >= startX) 1f else -1f)
            val c1y = startY
            val c2x = endX - (endX - startX).absoluteValue / 2 * curvature * yFraction.coerceAtMost(1f) *
                (if (endX >= startX) 1f else -1f)
            val c2y = endY
            cubicTo(
                c1x,
                c1y,
                c2x,
                c2y,
                endX,
                endY,
            )
        }
    }
}
