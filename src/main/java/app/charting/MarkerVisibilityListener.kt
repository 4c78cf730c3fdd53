package app.charting

import com.patrykandpatrick.vico.core.entry.ChartEntry
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerVisibilityChangeListener

/** Hands the entry a touch marks on to [onShown] when the marker appears and to [onMoved] when it moves. */
class MarkerVisibilityListener(
    private val onShown: (Marker, ChartEntry) -> Unit,
    private val onMoved: (Marker, ChartEntry) -> Unit,
) : MarkerVisibilityChangeListener {
    override fun onMarkerShown(marker: Marker, markerEntryModels: List<Marker.EntryModel>) {
        markerEntryModels.firstOrNull()?.let { onShown(marker, it.entry) }
    }

    override fun onMarkerMoved(marker: Marker, markerEntryModels: List<Marker.EntryModel>) {
        markerEntryModels.firstOrNull()?.let { onMoved(marker, it.entry) }
    }
}
