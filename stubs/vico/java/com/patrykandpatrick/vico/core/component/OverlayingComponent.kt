package com.patrykandpatrick.vico.core.component

import android.graphics.Canvas

/** Stand-in for Vico 1.x (not served by the registry): [inner] drawn over [outer], inset by [innerPaddingAllDp]. */
class OverlayingComponent(val outer: Component, val inner: Component, val innerPaddingAllDp: Float) : Component() {
    override fun draw(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
        outer.draw(canvas, left, top, right, bottom)
        val inset = innerPaddingAllDp.dp()
        inner.draw(canvas, left + inset, top + inset, right - inset, bottom - inset)
    }
}
