/*
 * Draws a rectangle whose four corners each have their own CornerSize and treatment, painting on
 * the context's canvas. buildPath sizes every corner against the shorter side and shrinks all
 * radii by one factor from calculateScale so that corners sharing a side never overlap. It then
 * walks clockwise from the top-left, alternating straight sides with each corner's treatment.
 */
package ui.shape

import android.graphics.Paint
import android.graphics.Path
import kotlin.math.abs
import kotlin.math.min
import ui.component.Shape
import ui.draw.DrawContext

public open class RoundedCornerShape(
    public val topLeft: CornerSize,
    public val topRight: CornerSize,
    public val bottomRight: CornerSize,
    public val bottomLeft: CornerSize,
) : Shape {

    override fun draw(
        context: DrawContext,
        paint: Paint,
        path: Path,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        buildPath(context, path, left, top, right, bottom)

        context.canvas.drawPath(path, paint)
    }

    /**
     * Appends to path without resetting it, so a reused Path keeps its earlier contours.
     */
    public fun buildPath(
        context: DrawContext,
        path: Path,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        val density = context.density

        val width = right - left
        val height = bottom - top
        if (width == 0f || height == 0f) return
        // Percent corners use the shorter side; abs keeps it non-negative when right < left or
        // bottom < top.
        val min = abs(min(width, height))

        // Example: on a 100 x 40 shape with corners that each resolve to 30, the side sums are 60
        // and the smallest ratio is 40 / 60, so each radius becomes 20 and the left corners just
        // meet. The cap at 1 stops radii that already fit from growing.
        val scale = calculateScale(width, height, density).coerceAtMost(1f)

        val topLeftCornerRadius = topLeft.computeSize(min, density) * scale
        val topRightCornerRadius = topRight.computeSize(min, density) * scale
        val bottomRightCornerRadius = bottomRight.computeSize(min, density) * scale
        val bottomLeftCornerRadius = bottomLeft.computeSize(min, density) * scale

        // The outline starts on the left side just below the top-left corner.
        path.moveTo(left, top + topLeftCornerRadius)

        topLeft.cornerTreatment.drawCorner(
            x1 = left,
            y1 = top + topLeftCornerRadius,
            x2 = left + topLeftCornerRadius,
            y2 = top,
            CornerPosition.TopLeft,
            path,
        )

        path.lineTo(right - topRightCornerRadius, top)

        topRight.cornerTreatment.drawCorner(
            x1 = right - topRightCornerRadius,
            y1 = top,
            x2 = right,
            y2 = top + topRightCornerRadius,
            CornerPosition.TopRight,
            path,
        )

        path.lineTo(right, bottom - bottomRightCornerRadius)

        bottomRight.cornerTreatment.drawCorner(
            x1 = right,
            y1 = bottom - bottomRightCornerRadius,
            x2 = right - bottomRightCornerRadius,
            y2 = bottom,
            CornerPosition.BottomRight,
            path,
        )

        path.lineTo(left + bottomLeftCornerRadius, bottom)

        bottomLeft.cornerTreatment.drawCorner(
            x1 = left + bottomLeftCornerRadius,
            y1 = bottom,
            x2 = left,
            y2 = bottom - bottomLeftCornerRadius,
            CornerPosition.BottomLeft,
            path,
        )

        // close draws the left side back up to the starting point.
        path.close()
    }

    /**
     * Returns the smallest ratio of a side's length to the sum of the radii of its two corners.
     */
    public fun calculateScale(width: Float, height: Float, density: Float): Float {
        val min = min(width, height)

        val topLeftCornerRadius = topLeft.computeSize(min, density)
        val topRightCornerRadius = topRight.computeSize(min, density)
        val bottomRightCornerRadius = bottomRight.computeSize(min, density)
        val bottomLeftCornerRadius = bottomLeft.computeSize(min, density)

        // nonZero maps a zero radius sum to 1, so a side with two square corners gives a ratio
        // equal to its own length instead of dividing by zero.
        return minOf(
            width / (topLeftCornerRadius + topRightCornerRadius).nonZero(),
            width / (bottomLeftCornerRadius + bottomRightCornerRadius).nonZero(),
            height / (topLeftCornerRadius + bottomLeftCornerRadius).nonZero(),
            height / (topRightCornerRadius + bottomRightCornerRadius).nonZero(),
        )
    }
}

private fun Float.nonZero(): Float = if (this == 0f) 1f else this
