/*
 * Merges the user profile flow with today's report status flow and posts the outcome to the view
 * model's weight-logs state. When both succeed, it writes height squared and the user's weight
 * into the shared chart metrics, then chooses the BMI section's button state. When either fails,
 * it posts that error instead. initViewState suspends until the combined flow completes.
 */
package app.report.ui

import core.result.Resource2 as Resource
import app.model.Gender
import com.calnotro.ir.report.main.ReportsViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlin.math.pow

internal class ViewStateInitializer(private val viewModel: ReportsViewModel) {

    suspend fun initViewState() {
        // combine waits for one emission from each flow, then reruns this block with the latest
        // pair whenever either emits again.
        combine(
            viewModel.userRepository(Unit),
            viewModel.valroVioConfig(Unit)
        ) { userResource, todayReportStatusResource ->

            if (userResource is Resource.ResourceSuccess && todayReportStatusResource is Resource.ResourceSuccess) {
                val userBean = userResource.data
                val todayReportStatus = todayReportStatusResource.data
                val todayWeight = todayReportStatus.weight
                val bmiChartMetrics = viewModel.chartRepository

                // Height squared in meters, e.g. 170 cm gives 1.7² = 2.89; it becomes the scale
                // factor below.
                val bmi = userBean.height.meterSquareFloat

                //weight for max value
                bmiChartMetrics.scaleFactor = bmi
                bmiChartMetrics.maxValue = userBean.weight

                //bmi Section View State
                val bmiSectionViewState: ReportButtonState = if (userBean.height != 0 && userBean.gender != Gender.NOT_SET && userBean.weight != 0) {
                    // weight at a BMI of 23
                    val ideaWeight = 23 * bmiChartMetrics.scaleFactor
                    // E.g. 75 kg at scale 2.89: BMI ≈ 25.95, ideal 23 × 2.89 ≈ 66.47, deviation
                    // 66.47 − 75 ≈ −8.53; a negative value means above the ideal.
                    val bmi = userBean.weight / bmiChartMetrics.scaleFactor
                    val weightToGoal = ideaWeight.minus(userBean.weight)
                    // A today weight of zero selects the enter button; any other value selects
                    // edit and carries that weight along.
                    if (todayWeight == 0) {
                        ReportButtonState.VisibleChartWithEnterTodayWeightButton(
                            bodyMassIndex = bmi,
                            weightDeviationFromIdeal = weightToGoal,
                            userName = userBean.name
                        )
                    } else {
                        ReportButtonState.VisibleChartWithEditTodayWeightButton(
                            bodyMassIndex = bmi,
                            weightDeviationFromIdeal = weightToGoal,
                            userName = userBean.name,
                            todayWeight = todayWeight
                        )
                    }
                } else {
                    ReportButtonState.Hidden
                }

                viewModel.weightLogsState.value = Resource.ResourceSuccess(
                    TodayAndBmiStatus(
                        todayReportStatus = todayReportStatus,
                        bmiSectionViewState = bmiSectionViewState
                    )
                )

            } else {
                // The report-status error is checked first, so it wins when both fail; a pair with
                // neither a success nor an error posts nothing.
                if (todayReportStatusResource is Resource.Error) {
                    viewModel.weightLogsState.value = Resource.Error(
                        todayReportStatusResource.error,
                        true
                    )
                } else if (userResource is Resource.Error) {
                    viewModel.weightLogsState.value = Resource.Error(userResource.error, true)
                }
            }

        }.collect()
    }

    // height in centimeters to square meters
    private val Int.meterSquareFloat: Float
        get() {
            return (this.toFloat() / 100.0f).pow(2)
        }

}
