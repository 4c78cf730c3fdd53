/*
 * Declares the contract for a chart layer: it draws its entries and its persistent markers within
 * its bounds, reports its horizontal dimensions, and exposes entry groups keyed by x. ChartLayer
 * implements the drawing and marker calls on top of this.
 */
package app.chart3

import app.chart2.CanvasChartContext
import cf.Marker
import app.chart.model.ChartEntryStore
import pf.TextLayout
import ui.geometry.RectHolder
import sf.ChartEntryModel
import chart.label.EntryRenderer
import ze.HorizontalDimensions

/** A chart layer that draws its entries and persistent markers within its bounds. */
interface ChartLayer2<Model> : RectHolder, Marker {

    /** Draws the chart in [bounds]. */
    fun draw(context: CanvasChartContext, model: ChartEntryModel)

    /** Gets the horizontal dimensions. */
    fun computeHorizontalDimensions(textLayout: TextLayout, model: ChartEntryModel): HorizontalDimensions

    /** Clears existing persistent markers and adds all the entries of [map] as persistent markers. */
    fun setPersistentMarkers(map: Map<Float, EntryRenderer>)

    /** Removes the persistent marker at [x]. */
    fun removePersistentMarker(x: Float)

    fun updateMarker(entries: ChartEntryStore, model: Model, x: Float?)

    /**
     * In ChartLayer, each persistent marker is matched against markerGroups by the x of each
     * group's first entry, and only matched groups are passed to the marker.
     */
    fun drawMarkers(context: CanvasChartContext, model: ChartEntryModel)

    /** The persistent markers. */
    val markerValues: Collection<Marker>

    /** The key is an x value. */
    val markerGroups: Map<Float, List<EntryRenderer.EntryModel>>
}
