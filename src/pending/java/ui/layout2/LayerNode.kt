/*
 * Base class for layout nodes. Each node owns its own bounds and positions itself within the edges
 * it is given.
 */
package ui.layout2

import ui.bounds.LayerBounds
import ui.render.RenderContext

abstract class LayerNode {
    val bounds = LayerBounds()

    abstract fun layout(scope: RenderContext, x: Float, y: Float, right: Float, bottom: Float)
}
