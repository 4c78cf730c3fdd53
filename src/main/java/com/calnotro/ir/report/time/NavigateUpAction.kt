package com.calnotro.ir.report.time

import c7.c_2

class NavigateUpAction(private val fragment: TimeChartFragment) : Function0<Unit> {
    override fun invoke() {
        c_2.c(fragment).u()
    }
}
