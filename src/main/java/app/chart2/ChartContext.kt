/*
 * Extends the drawing context with the axis that chart rendering uses.
 */
package app.chart2

import com.patrykandpatrick.vico.core.chart.dimensions.HorizontalDimensions as Axis
import com.patrykandpatrick.vico.core.context.DrawContext

internal interface ChartContext : DrawContext {
    val axis: Axis
}
