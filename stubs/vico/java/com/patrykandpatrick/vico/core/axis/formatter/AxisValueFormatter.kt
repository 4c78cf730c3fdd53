package com.patrykandpatrick.vico.core.axis.formatter

import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.chart.values.ChartValues

/** Stand-in for Vico 1.x (not served by the registry): the label of an axis value. */
fun interface AxisValueFormatter<Position : AxisPosition> {
    fun formatValue(value: Float, chartValues: ChartValues): CharSequence
}
