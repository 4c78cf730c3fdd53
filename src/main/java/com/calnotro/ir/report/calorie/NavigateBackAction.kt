package com.calnotro.ir.report.calorie

import c7.c_2

class NavigateBackAction(private val fragment: CalorieChartFragment) : () -> Unit {
    override fun invoke() {
        c_2.c(fragment).u()
    }
}
