package reports

import app.chart.CalendarInfo
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer

/** A chart screen's state: its period, its chart's entries and the description of the entry the marker shows. */
abstract class ChartUiState {
    abstract val calendarInfo: CalendarInfo
    abstract val chartEntryModelProducer: ChartEntryModelProducer?
    abstract val description: String
}
