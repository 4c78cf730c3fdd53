package app.chart

import app.model.WeightStats
import reports.ChartUiState
import sf.e_2

data class WeightChartUiState(
    override val calendarInfo: CalendarInfo,
    override val description: String,
    override val chartEntryModelProducer: e_2?,
    val weightState: WeightStats?,
    val weightDeviationFromIdeal: Int,
) : ChartUiState()
