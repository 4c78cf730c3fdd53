package com.patrykandpatrick.vico.core.component.shape

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/** Stand-in for Vico 1.x (not served by the registry): [shape] repeated along the longer side, with gaps. */
class DashedShape(val shape: Shape, val dashLengthDp: Float, val gapLengthDp: Float) : Shape {
    override fun drawShape(canvas: Canvas, paint: Paint, bounds: RectF) {
        val density = Resources.getSystem().displayMetrics.density
        val dash = dashLengthDp * density
        val step = dash + gapLengthDp * density
        val vertical = bounds.height() > bounds.width()
        var start = if (vertical) bounds.top else bounds.left
        val end = if (vertical) bounds.bottom else bounds.right
        while (start < end) {
            val stop = minOf(start + dash, end)
            shape.drawShape(
                canvas, paint,
                if (vertical) RectF(bounds.left, start, bounds.right, stop) else RectF(start, bounds.top, stop, bounds.bottom),
            )
            start += step
        }
    }
}
