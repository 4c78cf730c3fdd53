/*
 * Lays out two child layers in one shared rectangle, shrunk on every side. Each inset is read from
 * this node's bounds and converted to pixels by the render context. The reduced rectangle then
 * goes to first, and after that to second.
 */
package ui.layout2

import ui.layers.BaseLayer
import ui.render.RenderContext

class InsetLayer(
    first: BaseLayer,
    val second: LayerNode,
    inset: Float
) : LayerNode() {
    val first: LayerNode = first

    init {
        (second.bounds.insets.apply {
            left = inset
            top = inset
            right = inset
            bottom = inset
        })
    }

    override fun layout(scope: RenderContext, x: Float, y: Float, right: Float, bottom: Float) {
        // For example, if each inset converts to 8 px, then x=0 and right=100 become 8 and 92.
        val startX = x + with(scope) { bounds.insets.left.toPx() }
        val startY = y + with(scope) { bounds.insets.top.toPx() }
        val innerRight = right - with(scope) { bounds.insets.right.toPx() }
        val innerBottom = bottom - with(scope) { bounds.insets.bottom.toPx() }

        first.layout(scope, startX, startY, innerRight, innerBottom)
        second.layout(scope, startX, startY, innerRight, innerBottom)
    }
}
