package com.patrykandpatrick.vico.core.component

import android.content.res.Resources
import android.graphics.Canvas

/** Stand-in for Vico 1.x (not served by the registry): something drawn in a rectangle. */
abstract class Component {
    abstract fun draw(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float)

    protected fun Float.dp(): Float = this * Resources.getSystem().displayMetrics.density
}
