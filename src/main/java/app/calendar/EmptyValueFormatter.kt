/*
 * Axis formatter that returns an empty string for every value, so a bottom axis using it draws no
 * label text.
 */
package app.calendar

import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.ChartValues

object EmptyValueFormatter : AxisValueFormatter<AxisPosition.Horizontal.Bottom> {
    override fun formatValue(value: Float, chartValues: ChartValues): String {
        return ""
    }
}
