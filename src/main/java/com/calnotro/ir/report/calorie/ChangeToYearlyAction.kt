/*
 * A plain callable that asks the view model's repository to selectYear.
 */
package com.calnotro.ir.report.calorie

class ChangeToYearlyAction(private val viewModel: CalorieChartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.repository.selectYear()
    }
}
