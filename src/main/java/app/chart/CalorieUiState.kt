/*
 * Calorie chart screen state: the shared ChartUiState fields plus burned-calorie statistics, with
 * the producer and stats both nullable.
 */
package app.chart

import calorie.BurnedCalorieStats
import reports.ChartUiState
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer as e_2

data class CalorieUiState(
    override val calendarInfo: CalendarInfo,
    override val chartEntryModelProducer: e_2?,
    override val description: String,
    val burnedCalorieStats: BurnedCalorieStats?,
) : ChartUiState()
