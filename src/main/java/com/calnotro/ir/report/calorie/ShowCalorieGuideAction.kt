package com.calnotro.ir.report.calorie

import c7.c_2

import com.calnotro.ir.report.guide.ValroVioMode

import report.guide.args.ActionToValroVioBottomSheet

class ShowCalorieGuideAction(private val fragment: CalorieChartFragment) : () -> Unit {
    override fun invoke() {
        val navController = c_2.c(fragment)
        val mode = ValroVioMode.CALORIE
        o1.c_2.M(navController, ActionToValroVioBottomSheet(mode, 0.0F))
    }
}
