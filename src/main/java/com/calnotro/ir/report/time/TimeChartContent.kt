package com.calnotro.ir.report.time

import app.calendar.ChartScreens
import app.chart.TimeUiState
import q0.i_2

class TimeChartContent(
    private val uiState: TimeUiState, private val fragment: TimeChartFragment, private val onValue: Function1<String, Unit>,
    private val flags: Int
) : Function2<i_2, Int, Unit> {
    override fun invoke(p1: i_2, p2: Int) {
        if ((p2 and 11) != 2 || !p1.t()) {
            ChartScreens.showChart(
                uiState,
                fragment.pulseAxisValueOverrider,
                onValue,
                p1,
                (flags and 896) or (flags and 14)
            )
        } else {
            p1.w()
        }
    }
}
