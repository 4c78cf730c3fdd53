package com.patrykandpatrick.vico.views.theme

import android.view.View
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatrick.vico.core.axis.vertical.VerticalAxis
import com.patrykandpatrick.vico.core.chart.Chart
import com.patrykandpatrick.vico.core.chart.column.ColumnChart
import com.patrykandpatrick.vico.core.chart.line.LineChart
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.entry.ChartEntryModel

/**
 * Stand-in for Vico 1.x's views module (not served by the registry; its core is the real, served
 * `com.patrykandpatrick.vico:core`): the chart and axes a view's layout asks for, built from the real core's classes.
 * The real library reads its own layout attributes; the stand-in reads the words of the view's tag: "line" gives a line
 * chart (else columns), "start-axis" a start axis; every chart has a bottom axis.
 */
class ThemeHandler(private val view: View) {
    private val words get() = view.tag?.toString().orEmpty().split(' ')

    val chart: Chart<ChartEntryModel>
        get() = if ("line" in words) {
            LineChart(listOf(LineChart.LineSpec(ENTRY_COLOR)))
        } else {
            ColumnChart(LineComponent(ENTRY_COLOR, COLUMN_THICKNESS_DP, Shapes.roundedCornerShape(COLUMN_CORNER_PERCENT)))
        }

    val startAxis: VerticalAxis<AxisPosition.Vertical.Start>?
        get() = if ("start-axis" in words) {
            VerticalAxis(AxisPosition.Vertical.Start).apply {
                label = axisLabel()
                guideline = LineComponent(GUIDELINE_COLOR, 1f)
            }
        } else {
            null
        }

    val bottomAxis: HorizontalAxis<AxisPosition.Horizontal.Bottom>
        get() = HorizontalAxis(AxisPosition.Horizontal.Bottom).apply { label = axisLabel() }

    private fun axisLabel(): TextComponent = TextComponent.Builder().apply {
        color = LABEL_COLOR
        textSizeSp = LABEL_SIZE_SP
    }.build()

    private companion object {
        const val ENTRY_COLOR = 0xFFFF9800.toInt()
        const val LABEL_COLOR = 0xFF757575.toInt()
        const val GUIDELINE_COLOR = 0x33757575
        const val COLUMN_THICKNESS_DP = 8f
        const val COLUMN_CORNER_PERCENT = 40
        const val LABEL_SIZE_SP = 10f
    }
}
