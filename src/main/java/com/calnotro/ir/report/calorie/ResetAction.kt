/*
 * A callable that clears the view model's resetSignal by setting it to null.
 */
package com.calnotro.ir.report.calorie

class ResetAction(private val viewModel: CalorieChartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.resetSignal.value = null
    }
}
