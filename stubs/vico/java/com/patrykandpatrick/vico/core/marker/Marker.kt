package com.patrykandpatrick.vico.core.marker

import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.RectF
import com.patrykandpatrick.vico.core.entry.ChartEntry

/** Stand-in for Vico 1.x (not served by the registry): what a chart draws over its marked entries. */
interface Marker {
    fun draw(canvas: Canvas, bounds: RectF, markedEntries: List<EntryModel>)

    /** A marked entry, where it is drawn and in which colour. */
    class EntryModel(val location: PointF, val entry: ChartEntry, val color: Int, val index: Int)
}

/** Stand-in for Vico 1.x: told when a touch shows, moves or hides the marker. */
interface MarkerVisibilityChangeListener {
    fun onMarkerShown(marker: Marker, markerEntryModels: List<Marker.EntryModel>)

    fun onMarkerMoved(marker: Marker, markerEntryModels: List<Marker.EntryModel>) = Unit

    fun onMarkerHidden(marker: Marker) = Unit
}
