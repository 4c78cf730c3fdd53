package com.patrykandpatrick.vico.views.theme

import android.view.View
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.vertical.VerticalAxis
import com.patrykandpatrick.vico.core.chart.Chart
import com.patrykandpatrick.vico.core.chart.column.ColumnChart
import com.patrykandpatrick.vico.core.chart.line.LineChart
import com.patrykandpatrick.vico.core.entry.ChartEntryModel

/**
 * Stand-in for Vico 1.x (not served by the registry): the chart and start axis a view's layout asks for. The real
 * library reads its own layout attributes; the stand-in reads the words of the view's tag: "line" gives a line chart
 * (else columns), "start-axis" a start axis.
 */
class ThemeHandler(private val view: View) {
    private val words get() = view.tag?.toString().orEmpty().split(' ')

    val chart: Chart<ChartEntryModel>
        get() = if ("line" in words) LineChart() else ColumnChart()

    val startAxis: VerticalAxis<AxisPosition.Vertical.Start>?
        get() = if ("start-axis" in words) VerticalAxis() else null
}
