/*
 * Serves as a callback that clears the view model's held error by setting selection to null.
 */
package com.calnotro.ir.report.time

class ResetFunction(private val model: TimeChartViewModel) : Function0<Unit> {
    override fun invoke() {
        model.selection.value = null
    }
}
