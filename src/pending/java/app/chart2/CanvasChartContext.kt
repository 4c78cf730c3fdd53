/*
 * Builds a canvas drawing context whose scale and axis are fixed at construction from the store's
 * x range and the target bounds. Config supplies the delegated chart members, and drawing should
 * use the scaled axis, not the source one.
 */
package app.chart2

import android.graphics.Canvas
import android.graphics.RectF
import dimensions.Axis
import draw.ChartConfig
import draw.ChartDelegate
import kotlin.math.absoluteValue
import kotlin.math.ceil
import scaling.ScaleMode

internal class CanvasChartContext(
    private val radius: Float,
    index: Int,
    override val canvas: Canvas,
    val bounds: RectF,
    sourceAxis: Axis,
    scale: ScaleMode,
    config: ChartConfig,
) : ChartContext, ChartDelegate by config {

    override val index: Long = index.toLong()
    override val scale: Float
    override val axis: Axis

    init {
        with(config) {
            val entries = store.boundsFor(null)
            // Counts x positions inclusively: minX 0, maxX 10 and offset 2 give 6.
            val entriesPerWidth = ceil(((entries.maxX - entries.minX).absoluteValue / entries.offset) + 1f).toInt()
            val axisWidth = sourceAxis.contentWidth(entriesPerWidth)

            val noScaleNeeded = axisWidth < bounds.width() && scale == ScaleMode.None
            val compactAndAxisFits = isScrollEnabled && axisWidth >= bounds.width()

            // Stretch the content to the bounds unless it already fits unscaled or scrolls
            this@CanvasChartContext.scale =
                if (noScaleNeeded || compactAndAxisFits) defaultScale
                else bounds.width() / axisWidth

            // The axis is derived from scale, so scale must be set first; a 400 wide axis in 200
            // wide bounds without scrolling gets scale 0.5.
            axis = sourceAxis.scaled(this@CanvasChartContext.scale)

        }
    }

    fun saveLayer(left: Float, top: Float, right: Float, bottom: Float) =
        canvas.saveLayer(left, top, right, bottom, null)
}
