/*
 * Serves as a composable wrapper that draws the chart for one TimeUiState. It supplies the
 * fragment's pulseAxisValueOverrider to showChart and passes string values from the chart to
 * onValue.
 */
package com.calnotro.ir.report.time

import androidx.compose.runtime.Composable
import app.calendar.showChart
import app.chart.TimeUiState

class TimeChartContent(
    private val uiState: TimeUiState, private val fragment: TimeChartFragment, private val onValue: Function1<String, Unit>,
    private val flags: Int
) {
    @Composable
    fun invoke() {
            showChart(
                uiState,
                fragment.pulseAxisValueOverrider,
                onValue,
            )
    }
}
