/*
 * Watches the user profile and publishes, as the selected index, the whole-kilogram gap between
 * the weight giving a BMI of 23 and the user's weight. It also stores weight and squared height in
 * the BMI chart metrics.
 */
package weight.chart

import androidx.lifecycle.viewModelScope
import com.calnotro.ir.report.weight.WeightChartViewModel
import core.result.Resource2 as Resource
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.math.pow

private fun WeightChartViewModel.weightDeviationCoroutine() {
    viewModelScope.launch {
        userProfile.observe(Unit).map { userResult ->
            if (userResult is Resource.ResourceSuccess) {
                bmiChartMetrics.maxValue = userResult.data.weight // وزن کاربر
                bmiChartMetrics.scaleFactor = (userResult.data.height / 100f).pow(2) // مجذور قد به متر
                // وزن متناظر با BMI برابر ۲۳
                val bmiMaxValue = (25 - 2) * bmiChartMetrics.scaleFactor
                (bmiMaxValue - bmiChartMetrics.maxValue).toInt()
            } else {
                // A non-success profile result publishes zero.
                0
            }

        }.collect {
            _selectedIndex.value = it
        }
    }
}
