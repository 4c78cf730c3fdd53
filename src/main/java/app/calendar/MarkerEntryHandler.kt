/*
 * Marker handler that sends the chart, marker, entry and description listener to updateMarker,
 * like MarkerEntryCallback but with public properties.
 */
package app.calendar

import com.patrykandpatrick.vico.views.chart.ChartView
import com.patrykandpatrick.vico.core.entry.ChartEntry
import com.patrykandpatrick.vico.core.marker.Marker

class MarkerEntryHandler(
    val chart: ChartView,
    val onDescriptionChange: (String) -> Unit,
) : (Marker, ChartEntry) -> Unit {
    override fun invoke(marker: Marker, entry: ChartEntry) {
        updateMarker(chart, marker, entry, onDescriptionChange)
    }
}
