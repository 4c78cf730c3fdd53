/*
 * Text span that applies a DrawStyle to the paint: Fill switches it to fill mode, and Stroke
 * copies width, miter, join and cap in stroke mode.
 */
package app.text.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.graphics.StrokeCap
import app.graphics.StrokeJoin
import i1.DrawStyle
import i1.Fill
import i1.Stroke

class StrokeTextStyle(private val strokeStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        paint ?: return

        // Any style other than Fill or Stroke leaves the paint unchanged.
        when (strokeStyle) {
            // Fill changes only the style, so stroke width and join left by earlier spans stay on
            // the paint.
            Fill -> paint.style = Paint.Style.FILL
            is Stroke -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = strokeStyle.width
                paint.strokeMiter = strokeStyle.miter
                // Unrecognised joins fall back to MITER, and unrecognised caps fall back to BUTT.
                paint.strokeJoin = when {
                    StrokeJoin.Miter == strokeStyle.join -> Paint.Join.MITER
                    StrokeJoin.Round == strokeStyle.join -> Paint.Join.ROUND
                    StrokeJoin.Bevel == strokeStyle.join -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }

                paint.strokeCap = when {
                    StrokeCap.Butt == strokeStyle.cap -> Paint.Cap.BUTT
                    StrokeCap.Round == strokeStyle.cap -> Paint.Cap.ROUND
                    StrokeCap.Square == strokeStyle.cap -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }

                // Clears any path effect already on the paint, such as dashes.
                paint.pathEffect = null
            }
        }
    }
}
