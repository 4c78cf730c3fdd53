/*
 * Forms the base of a chart layer that keeps its own bounds, insets, persistent markers and
 * decorations, and leaves the drawing of entries to subclasses. A draw call zeroes the insets,
 * lets computeInsets fill them, then runs drawContent, which clips the canvas to the bounds
 * widened by those insets and calls drawEntries only when the model has entries. drawMarkers is a
 * separate pass that starts the decorations under a clip and then draws each persistent marker
 * with the entry groups found at its x value.
 */
package app.chart3

import app.chart2.CanvasChartContext
import android.graphics.RectF
import cf.Insets
import cf.Marker
import app.chart.model.ValueRangeProvider
import app.chart2.ChartContext
import pf.TextLayout
import ui.geometry.RectHolder
import sf.ChartEntryModel
import ui.listener.Lifecycle2
import chart.label.EntryRenderer
import ze.HorizontalDimensions

abstract class ChartLayer<Model : ChartEntryModel> : ChartLayer2<Model>, RectHolder {

    final override val bounds = RectF()

    val insets = Insets()

    /**
     * Keyed by exact x value; setPersistentMarkers replaces the whole map, and
     * removePersistentMarker deletes by key.
     */
    val persistentMarkers = HashMap<Float, EntryRenderer>()

    /**
     * A live view of the map's values, so later changes to persistentMarkers show here without
     * reassignment.
     */
    override val markerValues: Collection<Marker> = persistentMarkers.values

    var dataSource: ValueRangeProvider<Model>? = null

    val decorations = ArrayList<Lifecycle2>()

    override fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        bounds.set(left, top, right, bottom)
    }

    final override fun draw(context: CanvasChartContext, model: ChartEntryModel) {
        // Zeroing first keeps the previous draw's insets from carrying over; the default
        // computeInsets adds nothing, so they stay at zero unless a subclass overrides it.
        insets.left = 0F
        insets.top = 0F
        insets.right = 0F
        insets.bottom = 0F
        computeInsets(context, insets, context.axis)
        drawContent(context, model)
    }

    final override fun setPersistentMarkers(map: Map<Float, EntryRenderer>) {
        persistentMarkers.clear()
        persistentMarkers.putAll(map)
    }

    final override fun removePersistentMarker(x: Float) {
        persistentMarkers.remove(x)
    }

    final override fun drawMarkers(context: CanvasChartContext, model: ChartEntryModel) {
        val canvas = context.canvas
        val bounds = bounds
        val left = bounds.left
        val right = bounds.right
        val bottom = canvas.height.toFloat()
        val save = canvas.save()
        // Clips to the layer's left and right edges but the full canvas height while the
        // decorations start.
        canvas.clipRect(left, 0F, right, bottom)
        decorations.forEach { it.start() }
        canvas.restoreToCount(save)
        // Each persistent marker gets the entry groups whose first entry lies at the marker's x value.
        persistentMarkers.forEach { (x, marker) ->
            markerGroups
                .values
                .mapNotNull { entryModels ->
                    entryModels.takeIf {
                        // The comparison is exact: a marker at 2f picks a group starting at x = 2f
                        // but not one at 2.0001f, and a marker with no match is not drawn.
                        it.firstOrNull()?.entry?.x == x
                    }
                }
                .flatten()
                .takeIf { it.isNotEmpty() }
                ?.let { markedEntries ->
                    marker.draw(
                        context,
                        bounds,
                        markedEntries,
                        context.delegate.theme,
                    )
                }
        }
    }

    override fun computeInsets(context: ChartContext, outInsets: Insets, horizontalDimensions: HorizontalDimensions) = Unit

    override fun computeLabelInsets(textLayout: TextLayout, textSize: Float, outInsets: Insets) = Unit

    open fun drawContent(context: CanvasChartContext, model: ChartEntryModel) {
        val canvas = context.canvas
        val bounds = bounds
        val isCompact = context.delegate.isCompact
        val save = canvas.save()
        // When compact, the left edge moves out by insets.left and the right edge by insets.right;
        // otherwise the two amounts are swapped.
        canvas.clipRect(
            bounds.left - if (isCompact) insets.left else insets.right,
            bounds.top - insets.top,
            bounds.right + if (isCompact) insets.right else insets.left,
            bounds.bottom + insets.bottom,
        )
        decorations.forEach { it.stop() }
        if (model.entries.isNotEmpty()) {
            drawEntries(context, model)
        }
        // Restoring to the saved count removes the clip, so later passes draw unclipped.
        canvas.restoreToCount(save)
    }

    abstract fun drawEntries(context: CanvasChartContext, model: ChartEntryModel)
}
