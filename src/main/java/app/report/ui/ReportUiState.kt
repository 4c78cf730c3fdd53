/*
 * An immutable snapshot of the report screen: today and BMI status, three chart producers, and the
 * selected date range.
 */
package app.report.ui

import core.result.Resource2 as Resource
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer

/**
 * Only startAndEndRange is non-nullable. The status and every chart producer may be null.
 */
data class ReportUiState(
    val todayAndBmiStatus: Resource<TodayAndBmiStatus>?,
    val weightChartEntryModelProducer: ChartEntryModelProducer?,
    val timeChartEntryModelProducer: ChartEntryModelProducer?,
    val calorieChartEntryModelProducer: ChartEntryModelProducer?,
    val startAndEndRange: StartAndEndRange,
)
