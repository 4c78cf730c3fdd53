/*
 * Draws horizontal progress tracks on a Canvas. PulseAnimation fills a bar up to a given fraction,
 * and AnimatedCheckmark loops two moving segments along the track. Both paint the whole track with
 * drawFullStroke first and then draw their segments with drawStrokeSegment, so the segments land
 * on top. The stroke width is the canvas height, and both helpers mirror positions for
 * right-to-left layouts and keep capped endpoints inside the canvas.
 */
package app.textfield

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import app.theme.ColorPair
import app.theme.LocalAppColors
import app.theme.LocalColorPair
import i2.h0_2
import kotlin.math.abs
import x.s_2

private val Size = 240f
private val Height = 4f

private val FirstEasing = s_2(0.2f, 0.8f)
private val SecondEasing = s_2(0.4f, 1.0f)
private val ThirdEasing = s_2(0.0f, 0.65f)
private val FourthEasing = s_2(0.1f, 0.45f)

@Composable
fun PulseAnimation(
    fraction: Float,
    modifier: Modifier = Modifier,
    color: Color = LocalAppColors.current.trackColor,
    indicatorColor: ColorPair = LocalColorPair.current,
    strokeCap: StrokeCap = StrokeCap.Butt
) {
    // Out-of-range values are clamped, so 1.5 draws a full bar and -0.2 draws only the track.
    val coercedFraction = fraction.coerceIn(0f, 1f)
    val semanticsPadding = 10f

    Canvas(
        modifier = f_2.k(
            h0_2.r(
                // vertical padding only, the horizontal value is left at its default
                e_2.h(
                    modifier
                        .layout { measurable, constraints ->
                            val paddingPx = semanticsPadding.dp.roundToPx()
                            // The child is measured with twice the padding of extra height,
                            // reports its height without it and is placed padding pixels higher,
                            // so the extra space spills out above and below without taking layout
                            // room. At density 2, 10 dp is 20 px, and a 48 px child reports 8 px
                            // and sits at y = -20.
                            val verticalPadding = paddingPx * 2
                            val placeable = measurable.measure(constraints.offset(0, verticalPadding))
                            val height = placeable.height - verticalPadding
                            val width = placeable.width
                            layout(width, height) {
                                placeable.place(0, -paddingPx)
                            }
                        }
                        .semantics(mergeDescendants = true) {},
                    0f,
                    semanticsPadding,
                    1
                ),
                coercedFraction
            ),
            Size,
            Height
        )
    ) {

        val heightPx = size.height

        drawFullStroke(
            color = color,
            width = heightPx,
            cap = strokeCap
        )
        drawStrokeSegment(
            fractionStart = 0f,
            fractionEnd = coercedFraction,
            color = indicatorColor,
            width = heightPx,
            cap = strokeCap
        )
    }
}

@Composable
fun AnimatedCheckmark(
    modifier: Modifier = Modifier,
    color: Color = LocalAppColors.current.trackColor,
    indicatorColor: ColorPair = LocalColorPair.current,
    strokeCap: StrokeCap = StrokeCap.Butt
) {
    // All four values share one infinite transition with an 1800 ms cycle, so they stay in phase.
    // Each rises from 0 to 1 over its own window and holds before and after it: the first start
    // over 0–750 ms, the first end over 333–1183 ms, the second start over 1000–1567 ms and the
    // second end over 1267–1800 ms.
    val transition = rememberInfiniteTransition(label = "")
    val firstStart by transition.animateFloat(
        0f,
        1f,
        infiniteRepeatable(
            keyframes {
                durationMillis = 1800
                0f at 0 with FirstEasing
                1f at 750
            }
        ),
        label = ""
    )
    val firstEnd by transition.animateFloat(
        0f,
        1f,
        infiniteRepeatable(
            keyframes {
                durationMillis = 1800
                0f at 333 with SecondEasing
                1f at 1183
            }
        ),
        label = ""
    )
    val secondStart by transition.animateFloat(
        0f,
        1f,
        infiniteRepeatable(
            keyframes {
                durationMillis = 1800
                0f at 1000 with ThirdEasing
                1f at 1567
            }
        ),
        label = ""
    )
    val secondEnd by transition.animateFloat(
        0f,
        1f,
        infiniteRepeatable(
            keyframes {
                durationMillis = 1800
                0f at 1267 with FourthEasing
                1f at 1800
            }
        ),
        label = ""
    )

    Canvas(
        modifier = f_2.k(modifier.progressSemantics(), Size, Height)
    ) {
        val heightPx = size.height

        drawFullStroke(
            color = color,
            width = heightPx,
            cap = strokeCap
        )
        // A segment is drawn only while its start value leads its end. At 300 ms the first start
        // is above 0 and the first end is still 0, so the segment runs from 0 to the first start.
        // After 1183 ms both are 1, and nothing is drawn.
        if (firstStart - firstEnd > 0f) {
            drawStrokeSegment(
                fractionStart = firstStart,
                fractionEnd = firstEnd,
                color = indicatorColor,
                width = heightPx,
                cap = strokeCap
            )
        }
        if (secondStart - secondEnd > 0f) {
            drawStrokeSegment(
                fractionStart = secondStart,
                fractionEnd = secondEnd,
                color = indicatorColor,
                width = heightPx,
                cap = strokeCap
            )
        }

    }
}


private fun DrawScope.drawStrokeSegment(
    fractionStart: Float,
    fractionEnd: Float,
    color: ColorPair,
    width: Float,
    cap: StrokeCap
) {
    val totalWidth = size.width
    val totalHeight = size.height
    val yPosition = totalHeight / 2

    // In right-to-left layout the fractions are mirrored and swapped. With 0.2 and 0.5 on a width
    // of 200, the line runs from 100 to 160 instead of from 40 to 100.
    val isLtr = layoutDirection == LayoutDirection.Ltr
    val start = if (isLtr) fractionStart else (1f - fractionEnd)
    val end = if (isLtr) fractionEnd else (1f - fractionStart)
    val drawStart = start * totalWidth
    val drawEnd = end * totalWidth

    // Non-butt caps extend half the stroke width past each endpoint, so the endpoints are clamped
    // into width / 2 .. totalWidth − width / 2. The callers pass the canvas height as the stroke
    // width, so the height check keeps that range from being empty, where coerceIn would throw.
    if (cap != StrokeCap.Butt && !(totalHeight > totalWidth)) {
        val cornerRadius = width / 2

        val endClampRange = (cornerRadius)..(totalWidth - cornerRadius)
        val endClampStart = drawStart.coerceIn(endClampRange)
        val endClampEnd = drawEnd.coerceIn(endClampRange)

        // Equal fractions skip the draw instead of drawing a zero-length capped line.
        if (abs(fractionEnd - fractionStart) > 0f) {
            drawLine(
                brush = color.brush,
                start = Offset(endClampStart, yPosition),
                end = Offset(endClampEnd, yPosition),
                strokeWidth = width,
                cap = cap
            )
        }
    } else {
        // This branch handles butt caps and canvases taller than they are wide. It passes no cap,
        // so drawLine's default butt cap applies and the ends stay exactly at the fraction
        // positions.
        drawLine(
            brush = color.brush,
            start = Offset(drawStart, yPosition),
            end = Offset(drawEnd, yPosition),
            strokeWidth = width
        )
    }
}



private fun DrawScope.drawFullStroke(
    color: Color,
    width: Float,
    cap: StrokeCap
) {
    val totalWidth = size.width
    val totalHeight = size.height
    val center = totalHeight / 2

    // the full track spans the whole width in both directions
    val isLtr = layoutDirection == LayoutDirection.Ltr
    val drawStart = (if (isLtr) 0f else 1f - 1f) * totalWidth
    val drawEnd = (if (isLtr) 1f else 1f - 0f) * totalWidth

    // Uses the same clamping as drawStrokeSegment, so the track's capped ends line up with a full
    // segment drawn over it.
    if (cap != StrokeCap.Butt && !(totalHeight > totalWidth)) {
        val padding = width / 2

        val clampRange = (padding)..(totalWidth - padding)
        val clampStart = drawStart.coerceIn(clampRange)
        val clampEnd = drawEnd.coerceIn(clampRange)

        if (abs(1f) > 0f) {
            drawLine(
                color = color,
                start = Offset(clampStart, center),
                end = Offset(clampEnd, center),
                strokeWidth = width,
                cap = cap
            )
        }
    } else {
        drawLine(
            color = color,
            start = Offset(drawStart, center),
            end = Offset(drawEnd, center),
            strokeWidth = width
        )
    }
}
