package com.patrykandpatrick.vico.core.component.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.patrykandpatrick.vico.core.component.Component

/** Stand-in for Vico 1.x (not served by the registry): a shape filled with a colour. */
open class ShapeComponent(val shape: Shape, val color: Int) : Component() {
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = this@ShapeComponent.color }

    override fun draw(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float) =
        shape.drawShape(canvas, paint, RectF(left, top, right, bottom))
}
