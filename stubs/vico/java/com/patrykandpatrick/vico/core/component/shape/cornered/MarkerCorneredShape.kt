package com.patrykandpatrick.vico.core.component.shape.cornered

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.patrykandpatrick.vico.core.component.shape.Shape
import com.patrykandpatrick.vico.core.component.shape.corner.Corner

/** Stand-in for Vico 1.x (not served by the registry): a marker's label box with rounded corners. */
class MarkerCorneredShape(val all: Corner) : Shape {
    override fun drawShape(canvas: Canvas, paint: Paint, bounds: RectF) {
        val percentage = (all as? Corner.Relative)?.percentage ?: 0
        val radius = minOf(bounds.width(), bounds.height()) / 2 * percentage / 100
        canvas.drawRoundRect(bounds, radius, radius, paint)
    }
}
