package com.patrykandpatrick.vico.core.chart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.marker.Marker

/** Stand-in for Vico 1.x (not served by the registry): a chart layer, its y range overrider and its kept markers. */
abstract class Chart<Model : ChartEntryModel> {
    var axisValuesOverrider: AxisValuesOverrider<Model>? = null

    /** Markers that stay drawn, by the x of the entry they mark. */
    val persistentMarkers = LinkedHashMap<Float, Marker>()

    fun setPersistentMarkers(markers: Map<Float, Marker>) {
        persistentMarkers.clear()
        persistentMarkers.putAll(markers)
    }

    fun removePersistentMarker(x: Float) {
        persistentMarkers.remove(x)
    }

    /** Draws the entries at [points] (their places in [bounds]). */
    abstract fun drawEntries(canvas: Canvas, points: List<PointF>, bounds: RectF, paint: Paint)
}
