/*
 * Adapts user-profile results into integers: each result updates the view model's BMI chart
 * metrics and passes the BMI-23 weight minus the user's weight downstream.
 */
package weight.chart

import com.calnotro.ir.report.weight.WeightChartViewModel
import core.result.Resource2 as Resource
import app.model.User2 as User
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.pow

class WeightDeviationMapper(
    private val downstream: FlowCollector<Int>,
    private val vm: WeightChartViewModel
) : FlowCollector<Resource<User>> {

    override suspend fun emit(value: Resource<User>) {
        // Example: height 170 and weight 70 give a scale of 2.89 and a target of 66.47, and -3.53
        // truncates toward zero to -3; non-success results forward 0.
        val diff = when {
            value is Resource.ResourceSuccess<User> -> {
                vm.bmiChartMetrics.apply {
                    maxValue = value.data.weight // وزن کاربر
                    scaleFactor = (value.data.height / 100f).pow(2) // مجذور قد به متر
                }
                // وزن متناظر با BMI برابر ۲۳
                val bmiMaxValue = (25 - 2) * vm.bmiChartMetrics.scaleFactor
                (bmiMaxValue - vm.bmiChartMetrics.maxValue).toInt()
            }
            else -> 0
        }

        downstream.emit(diff)
    }
}
