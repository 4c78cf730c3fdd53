/*
 * Loads weight log entries by calling loadWeightEntries with a null date.
 */
package weight.chart

import com.calnotro.ir.report.weight.WeightChartViewModel

private suspend fun WeightChartViewModel.getWeightLog() {
    loadWeightEntries(date =  null)
}
