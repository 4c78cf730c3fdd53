package app.axis

import app.chart.ChartEntry
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.ChartValues

/** A chart's bottom labels: the label of the entry at each x (the day of the month, or the month's number). */
class BottomAxisValueFormatter : AxisValueFormatter<AxisPosition.Horizontal.Bottom> {
    override fun formatValue(value: Float, chartValues: ChartValues): CharSequence =
        chartValues.chartEntryModel.entries.firstOrNull()?.firstOrNull { it.x == value }?.let { (it as? ChartEntry)?.label } ?: ""
}
