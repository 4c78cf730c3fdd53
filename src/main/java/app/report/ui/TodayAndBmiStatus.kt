/*
 * Pairs today's report status with the BMI section state so both travel in one success result.
 */
package app.report.ui

import app.model.TodayReportStatus

data class TodayAndBmiStatus(
    val todayReportStatus: TodayReportStatus,
    val bmiSectionViewState: ReportButtonState,
)
