package app.chart

import app.model.WeightStats
import reports.ChartUiState
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer as e_2

data class WeightChartUiState(
    override val calendarInfo: CalendarInfo,
    override val description: String,
    override val chartEntryModelProducer: e_2?,
    val weightState: WeightStats?,
    val weightDeviationFromIdeal: Int,
) : ChartUiState() {
    // the weight chart screen's names: the period, its stats and the distance to the ideal weight
    val period get() = calendarInfo
    val weightStats get() = weightState
    val distanceToIdealWeight get() = weightDeviationFromIdeal
}
