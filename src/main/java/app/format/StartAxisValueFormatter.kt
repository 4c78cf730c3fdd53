/*
 * Labels a chart's start (vertical) axis with whole numbers.
 */
package app.format

import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.ChartValues

/** A chart's start labels: whole values. */
class StartAxisValueFormatter : AxisValueFormatter<AxisPosition.Vertical.Start> {
    /**
     * toInt() drops the fraction toward zero: 2.9 shows as "2", and -1.5 as "-1".
     */
    override fun formatValue(value: Float, chartValues: ChartValues): CharSequence = value.toInt().toString()
}
