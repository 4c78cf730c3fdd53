package com.calnotro.ir.report.calorie

import androidx.compose.runtime.Composer

import app.calendar.ChartScreens

import app.chart.CalorieUiState

class ChartContent(
    private val uiState: CalorieUiState,
    private val fragment: CalorieChartFragment,
    private val onSelect: (String) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Skip recomposition when nothing changed
        if ((flags and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val overrider = fragment.pulseAxisValueOverrider
            ChartScreens.showChart(
                uiState,
                overrider,
                onSelect,
                composer,
                (changed shl 3 and 0x380) or (changed and 0xE)
            )
        }
    }
}
