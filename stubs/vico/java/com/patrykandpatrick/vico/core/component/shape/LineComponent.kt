package com.patrykandpatrick.vico.core.component.shape

import android.graphics.Canvas
import android.graphics.RectF

/** Stand-in for Vico 1.x (not served by the registry): a vertical line [thicknessDp] thick through a rectangle's middle. */
class LineComponent(color: Int, val thicknessDp: Float, shape: Shape) : ShapeComponent(shape, color) {
    override fun draw(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
        val half = thicknessDp.dp() / 2
        val centerX = (left + right) / 2
        shape.drawShape(canvas, paint, RectF(centerX - half, top, centerX + half, bottom))
    }
}
