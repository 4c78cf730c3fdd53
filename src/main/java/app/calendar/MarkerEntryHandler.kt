package app.calendar

import com.patrykandpatrick.vico.views.chart.ChartView

class MarkerEntryHandler(
    val chart: ChartView,
    val onDescriptionChange: (String) -> Unit,
) : (yf.c_2, sf.a_2) -> Unit {
    override fun invoke(marker: yf.c_2, entry: sf.a_2) {
        updateMarker(chart, marker, entry, onDescriptionChange)
    }
}
