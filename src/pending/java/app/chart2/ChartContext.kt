/*
 * Extends the drawing context with the axis that chart rendering uses.
 */
package app.chart2

import dimensions.Axis
import draw.DrawContext

internal interface ChartContext : DrawContext {
    val axis: Axis
}
