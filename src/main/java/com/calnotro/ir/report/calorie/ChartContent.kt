/*
 * Holds one CalorieUiState snapshot and a selection callback, and invoke draws them with
 * showChart, reading the fragment's axis value overrider each time it composes.
 */
package com.calnotro.ir.report.calorie

import androidx.compose.runtime.Composable

import app.calendar.showChart

import app.chart.CalorieUiState

class ChartContent(
    private val uiState: CalorieUiState,
    private val fragment: CalorieChartFragment,
    private val onSelect: (String) -> Unit,
) {
    @Composable
    fun invoke() {
            val overrider = fragment.pulseAxisValueOverrider
        showChart(
            uiState,
            overrider,
            onSelect,
        )
    }
}
