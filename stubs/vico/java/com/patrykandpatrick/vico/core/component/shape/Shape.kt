package com.patrykandpatrick.vico.core.component.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/** Stand-in for Vico 1.x (not served by the registry): a shape drawn with a paint in a rectangle. */
fun interface Shape {
    fun drawShape(canvas: Canvas, paint: Paint, bounds: RectF)
}

/** The plain shapes. */
object Shapes {
    val rectShape = Shape { canvas, paint, bounds -> canvas.drawRect(bounds, paint) }
    val pillShape = Shape { canvas, paint, bounds ->
        val radius = minOf(bounds.width(), bounds.height()) / 2
        canvas.drawRoundRect(bounds, radius, radius, paint)
    }
}
