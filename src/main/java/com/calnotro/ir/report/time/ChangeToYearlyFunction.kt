/*
 * Serves as a no-argument callback that calls changeToYearly on the view model's data source.
 */
package com.calnotro.ir.report.time

class ChangeToYearlyFunction(private val model: TimeChartViewModel) : Function0<Unit> {
    override fun invoke() {
        model.dataSource.changeToYearly()
    }
}
