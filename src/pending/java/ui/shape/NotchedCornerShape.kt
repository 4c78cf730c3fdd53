/*
 * Draws a RoundedCornerShape with one percent corner on all four sides, plus a downward triangular
 * notch under the bottom edge whose tip sits at an x position the DrawContext supplies. The notch
 * is a second closed contour appended after buildPath, so one drawPath paints both.
 */
package ui.shape

import android.graphics.Paint
import android.graphics.Path
import kotlin.math.min
import ui.draw.DrawContext
import ui.shape.CornerSize.PercentCornerSize

public class NotchedCornerShape(
    cornerSize: PercentCornerSize,
) : RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize) {

    public val notchDepth: Float = 6f

    override fun draw(
        context: DrawContext,
        paint: Paint,
        path: Path,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        // Without a Float in the context it draws just the rounded shape.
        val x = context.get<Float>() ?: return super.draw(context, paint, path, left, top, right, bottom)

        buildPath(context, path, left, top, right, bottom)

        val notchHeight = context.toPixels(notchDepth)

        val width = right - left
        val height = bottom - top
        val min = min(width, height)
        val scale = calculateScale(width, height, context.density)
        val bottomLeftCornerRadius = bottomLeft.computeSize(min, context.density) * scale
        val bottomRightCornerRadius = bottomRight.computeSize(min, context.density) * scale
        val leftStart = bottomLeftCornerRadius + left
        val rightStart = right - bottomRightCornerRadius
        // The half-width is the pixel depth capped at half the straight bottom edge; e.g. depth 15
        // with 20 px of edge gives 10.
        val dipHalfWidth = notchHeight.coerceAtMost(((rightStart - leftStart) / 2f).coerceAtLeast(0f))

        // The notch is only added when there is straight bottom edge between the corners.
        val dipStart = if (leftStart < rightStart) x - dipHalfWidth else null

        dipStart?.let {
            val dipWidth = (dipHalfWidth * 2f)
            // dipWidth never exceeds the straight edge, so this range is never empty; e.g.
            // leftStart 10, rightStart 110, dipWidth 30 and x 5 clamp the start to 10.
            val clampedDipStart = it.coerceIn(leftStart, rightStart - dipWidth)

            path.moveTo(clampedDipStart, bottom)
            path.lineTo(x, bottom + notchHeight)
            path.lineTo(clampedDipStart + dipWidth, bottom)
        }

        path.close()

        context.canvas.drawPath(path, paint)
    }
}
